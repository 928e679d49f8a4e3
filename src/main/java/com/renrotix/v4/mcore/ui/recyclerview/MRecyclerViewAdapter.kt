/*
 * Holds the rows as one replaceable list and turns each position into an inflated row. A holder
 * that does not implement the binder contract is left unbound. update swaps in a new list and
 * redraws every row, and reset does the same with an empty list.
 */
package com.renrotix.v4.mcore.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows come from getLayoutId/getViewHolder; a holder that is an [MViewHolder.Binder] gets both bind calls.
 */
abstract class MRecyclerViewAdapter<T>(var data: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    /**
     * attachToRoot is false, so the RecyclerView adds the row itself while the parent's layout
     * params still shape it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        getViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false), viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MViewHolder.Binder<T>)?.run {
            bind(data[position])
            // Both overloads run on every bind; a holder that has no use for the position keeps
            // the empty default.
            bind(data[position], position)
        }
    }

    override fun getItemCount(): Int = data.size

    fun update(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun reset() = update(emptyList())
}
