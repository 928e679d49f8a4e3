package com.renrotix.v4.mcore.ui.extensions

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.renrotix.v4.mcore.ui.R

/*****************************************************************
 * Creando Colores ( Color )
 ****************************************************************/
fun String.mValidColor(context: Context): Int = try {
    // Any parse failure returns colorPrimary.
    Color.parseColor(this)
} catch (e: Exception) {
    ContextCompat.getColor(context, R.color.colorPrimary)
}

/**
 * Swaps "#" for the alpha prefix: "#1E88E5" with "CC" gives "CC1E88E5". Null, or input without
 * "#", is returned unchanged.
 */
private fun String?.colorWithTransparency(opacity: String = "FF"): String? {
    if (this == null || this.contains("#").not()) return this
    return this.replace("#", opacity)
}

/**
 * Returns the opaque color and its "#CC…" translucent variant. Null, empty or unparseable input
 * instead gives defaultColor paired with white.
 */
fun String?.mValidPairColor(defaultColor: String, opacity: String = "CC"): Pair<Int, Int> {
    return try {
        Pair(Color.parseColor(this), Color.parseColor("#${this.colorWithTransparency(opacity)}"))
    } catch (e: Exception) {
        Pair(Color.parseColor(defaultColor), Color.WHITE)
    }
}
