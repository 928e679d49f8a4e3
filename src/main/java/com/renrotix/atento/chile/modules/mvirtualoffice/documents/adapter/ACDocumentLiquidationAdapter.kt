/*
 * Builds the list adapter for liquidation documents. getAdapter returns an adapter that starts
 * with an empty list, inflates row_ac_document_liquidation for every row and wraps it in
 * ACDocumentLiquidationViewHolder with the caller's click callback. The holder shows the entry's
 * month with a .pdf suffix and passes taps on the whole row to that callback with the bound entry.
 */
package com.renrotix.atento.chile.modules.mvirtualoffice.documents.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.data.virtualoffice.ACDocLiquidation
import com.renrotix.atento.chile.modules.mvirtualoffice.R
import com.renrotix.atento.chile.modules.mvirtualoffice.databinding.RowAcDocumentLiquidationBinding
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACDocumentLiquidationAdapter {


    /**
     * Each call returns a new anonymous adapter. viewType is ignored, so all rows share one layout
     * and one holder type.
     */
    fun getAdapter(goToItemView: (item: ACDocLiquidation) -> Unit) = object : MRecyclerViewAdapter<ACDocLiquidation>(listOf()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_ac_document_liquidation

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ACDocumentLiquidationViewHolder(view, goToItemView)
    }


    inner class ACDocumentLiquidationViewHolder(private val rowView: View,  val goToItemView: (item: ACDocLiquidation) -> Unit): MViewHolder(rowView),
        MViewHolder.Binder<ACDocLiquidation> {

        private val binding = RowAcDocumentLiquidationBinding.bind(rowView)

        override fun bind(entity: ACDocLiquidation) {
            with(binding) {
                // For example, a month value of "03" is shown as "03.pdf".
                tvDocument.text = "${entity.month}.pdf"
                // The listener is replaced on every bind, so a recycled row calls back with the
                // entity bound to it most recently.
                root.setOnClickListener {
                    goToItemView(entity)
                }
            }

        }

        override fun bind(entity: ACDocLiquidation, position: Int) {
        }

    }

}
