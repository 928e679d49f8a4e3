/*
 * Builds the list adapter for coverage search results, with each row inflated from
 * row_coverage_search. CoverageViewHolder fills in the coverage type, provider and deductible. The
 * callback passed to getAdapter is handed to every holder, which calls it with the row's coverage
 * when the row is tapped.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class CoverageAdapter {

    fun getAdapter(action: (MCoverage) -> Unit): MRecyclerViewAdapter<MCoverage> {

        return object : MRecyclerViewAdapter<MCoverage>(listOf()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_coverage_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CoverageViewHolder(view, action)
            }

        }
    }

    class CoverageViewHolder(private val rowView: View, val action: (MCoverage) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MCoverage> {

        private var tvTitle:TextView? = rowView.findViewById(R.id.tvTitle)
        private var tvClinic:TextView? = rowView.findViewById(R.id.tvClinic)
        private var tvDeductible:TextView? = rowView.findViewById(R.id.tvDeductible)

        override fun bind(entity: MCoverage) {
            tvTitle?.text = entity.type
            tvClinic?.text = entity.provider
            // The value of deducible is shown after a fixed text prefix joined by string
            // concatenation.
            tvDeductible?.text = "Deducible: " + entity.deducible

            // The listener is set again on each bind, so a recycled row reports the coverage it
            // now shows, not the one it showed before.
            rowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    action.invoke(entity)
                }
            })

        }

        override fun bind(entity: MCoverage, position: Int) {}
    }

}
