/*
 * Caches the row's TextView once per inflated view, so ACSpinnerAdapter can rebind recycled rows
 * by writing only the entity's value.
 */
package com.renrotix.atento.chile.modules.mcommon.ui

import android.view.View
import android.widget.TextView

import com.renrotix.atento.chile.modules.mcommon.R

class ACSpinnerViewHolder(view: View) {

    private val textView = view.findViewById<TextView>(R.id.textView)

    fun bind(entity: ACSpinnerEntity) {
        textView.text = entity.value
    }
}
