/*
 * Builds the list adapter for quality-of-life benefit categories. getAdapter returns an adapter
 * that starts with an empty list, inflates one row layout for every view type, and gives each new
 * ViewHolder the caller's click action. Each holder looks up its views once when it is
 * constructed. bind then fills the title and the background colour, and sends taps back to the
 * action with the bound category.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefitCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPBenefitCategoryAdapter {
    fun getAdapter(action: ((entity: ACQualityBenefitCategory) -> Unit)): MRecyclerViewAdapter<ACQualityBenefitCategory> {
        return object : MRecyclerViewAdapter<ACQualityBenefitCategory>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_quality_oflife_benefit_category
            }

            override fun getViewHolder(view: View, viewType: Int): ViewHolder {
                return ViewHolder(view, action)
            }
        }
    }

    inner class ViewHolder(val itemView: View, val action: ((entity: ACQualityBenefitCategory) -> Unit)) :
        MViewHolder(itemView), MViewHolder.Binder<ACQualityBenefitCategory> {

        private val clContainer: View = itemView.findViewById(R.id.clContainer)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val pbIcon: ProgressBar = itemView.findViewById(R.id.pbIcon)

        override fun bind(entity: ACQualityBenefitCategory) {
            tvTitle.text = entity.title
            // The raw colour is passed through mValidColor with the row's context before the
            // resulting value is applied to the container background.
            entity.color.mValidColor(itemView.context).let { color ->
                clContainer.setBackgroundColor(color)
            }
            // Each bind replaces the previous listener, so a recycled row reports the category it
            // currently shows, not the one it showed before.
            itemView.setOnClickListener { action(entity) }
        }
    }
}
