/*
 * Supplies MProviderLocation entries to a Spinner, drawing both the closed selection and the
 * drop-down rows with the same row_m_spinner layout and showing each entry's location text.
 * createItemView inflates a row only when no recycled view is passed in, and stores a holder in
 * the view's tag so recycled rows can be rebound without another lookup. update and reset replace
 * or empty the backing list, then tell the spinner to redraw.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MProviderLocation

class MLocationFilterAdapter(
    private var objects: MutableList<MProviderLocation>,
) : BaseAdapter(), SpinnerAdapter {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    /**
     * Keeps the caller's list itself rather than a copy, so a later reset clears that same list
     * object.
     */
    fun update(data: MutableList<MProviderLocation>) {
        objects = data
        notifyDataSetChanged()
    }

    fun reset() {
        objects.clear()
        notifyDataSetChanged()
    }

    /**
     * Throws for any position outside 0 until getCount.
     */
    override fun getItem(position: Int): MProviderLocation {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    /**
     * Ids are just positions, so after update the same id can refer to a different location.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    private fun createItemView(inflater: LayoutInflater, position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: MLocationFilterViewHolder?
        if (convertView == null) {
            view = inflater.inflate(R.layout.row_m_spinner, parent, false)
            holder = MLocationFilterViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // If a recycled view's tag is not this holder type, this yields null and the view is
            // returned without its text being rebound.
            holder = view.tag as? MLocationFilterViewHolder
        }

        holder?.bind(objects[position])
        return view
    }

    inner class MLocationFilterViewHolder(view: View) {
        private val textView: TextView = view.findViewById(R.id.textView)

        fun bind(entity: MProviderLocation) {
            textView.text = entity.location
        }
    }
}
