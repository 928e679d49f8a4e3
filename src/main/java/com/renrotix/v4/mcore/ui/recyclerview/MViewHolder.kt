/*
 * A base row holder with an optional binding contract, which the adapter calls once per shown row.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    interface Binder<T> {
        fun bind(entity: T)

        fun bind(entity: T, position: Int) {}
    }
}
