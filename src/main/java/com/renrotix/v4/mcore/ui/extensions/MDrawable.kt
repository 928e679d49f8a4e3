/*
 * Tints a drawable by setting a blend-mode color filter built with AndroidX compat helpers.
 */
package com.renrotix.v4.mcore.ui.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * Replaces any filter already set on this drawable.
 */
fun Drawable.mColorFilter(color: Int, blendModeCompat: BlendModeCompat) {
    this.colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendModeCompat)
}
