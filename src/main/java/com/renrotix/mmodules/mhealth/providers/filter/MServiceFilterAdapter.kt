/*
 * Backs a Spinner with a list of MService, showing each name in the same row layout both in the
 * closed spinner and in its drop-down. Rows are reused through convertView, with a view holder
 * cached in the view's tag to avoid repeated findViewById lookups. Calling update swaps the whole
 * list and tells the spinner to redraw.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.v4.mcore.domain.MService

class MServiceFilterAdapter(
    private var objects: List<MService>
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int = objects.size

    override fun getItem(position: Int): MService {
        return objects[position]
    }

    /**
     * The id is just the position, not MService.id, so ids change if update reorders the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    /**
     * Uses the same layout as getView, so the open drop-down looks identical to the selected row.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater, position, convertView, parent)
    }

    fun update(data: List<MService>) {
        this.objects = data
        notifyDataSetChanged()
    }

    /**
     * Reuses convertView when given, reading its cached holder from tag; otherwise it inflates
     * row_m_spinner and attaches a new holder. The safe cast leaves a reused view unbound if its
     * tag is not this holder type.
     */
    private fun createItemView(
        inflater: LayoutInflater,
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var rowView = convertView
        val viewHolder: MServiceFilterViewHolder?

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.row_m_spinner, parent, false)
            viewHolder = MServiceFilterViewHolder(rowView)
            rowView.tag = viewHolder
        } else
            viewHolder = convertView.tag as? MServiceFilterViewHolder

        viewHolder?.bind(objects[position])

        // rowView is non-null here, because it is either the passed convertView or the freshly
        // inflated row.
        return rowView!!
    }

    /**
     * Caches the row's TextView once, at holder creation.
     */
    inner class MServiceFilterViewHolder(view: View) {
        private val textView = view.findViewById<TextView>(R.id.textView)

        fun bind(entity: MService) {
            textView.text = entity.name
        }
    }
}
