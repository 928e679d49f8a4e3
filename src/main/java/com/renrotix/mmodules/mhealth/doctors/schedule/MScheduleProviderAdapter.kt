/*
 * Builds the recycler adapter for provider rows on the schedule screen. getAdapter returns an
 * anonymous MRecyclerViewAdapter that starts with an empty list, inflates m_row_provider_schedule,
 * and creates a holder for each row. It passes the caller's click callback on to every holder.
 * Each holder looks up its views once when it is created and fills them in the two-argument bind.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MScheduleProviderAdapter {

    fun getAdapter(goToItemView: (provider: MProvider, position: Int) -> Unit): MRecyclerViewAdapter<MProvider> =
        object : MRecyclerViewAdapter<MProvider>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_provider_schedule
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                MScheduleProviderHolder(
                    view,
                    goToItemView
                )
        }

    inner class MScheduleProviderHolder(
        private val rowView: View,
        val goToItemView: (provider: MProvider, position: Int) -> Unit,
    ) : MViewHolder(rowView), MViewHolder.Binder<MProvider> {
        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewAddress: TextView = itemView.findViewById(R.id.textViewAddress)
        private val textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        /**
         * The single-argument bind leaves the row unchanged; only the positional bind fills in the
         * views.
         */
        override fun bind(entity: MProvider) {
        }

        override fun bind(entity: MProvider, position: Int) {
            with(entity) {
                textViewTitle.text = supplier
                textViewAddress.text = address
                textViewPrice.text = price
                // The same check icon is set on every row, whatever the provider.
                imageView.setImageResource(R.drawable.ic_mschedule_check_selected)

                // The callback receives the position passed to this bind call, not a position read
                // at the time of the click.
                itemView.setOnClickListener { goToItemView(entity, position) }
            }
        }


    }
}
