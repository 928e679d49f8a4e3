/*
 * Supplies the list adapter for quality-of-life notices. getAdapter returns an adapter that starts
 * empty, inflates the notice row layout and builds each ViewHolder with the caller's action. On
 * bind, the holder loads the notice's app image into the icon and sets the title. A tap on the row
 * then passes that notice to the action.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNotice
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPNoticeAdapter {
    fun getAdapter(action: ((entity: ACQualityNotice) -> Unit)): MRecyclerViewAdapter<ACQualityNotice> {
        return object : MRecyclerViewAdapter<ACQualityNotice>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_quality_oflife_notice
            }

            override fun getViewHolder(view: View, viewType: Int): ViewHolder {
                return ViewHolder(view, action)
            }
        }
    }

    inner class ViewHolder(val itemView: View, val action: ((entity: ACQualityNotice) -> Unit)) :
        MViewHolder(itemView), MViewHolder.Binder<ACQualityNotice> {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val pbIcon: ProgressBar = itemView.findViewById(R.id.pbIcon)

        override fun bind(entity: ACQualityNotice) {
            // The Picasso loader type is set right before loadUnsecure, so the load that follows
            // runs with that loader.
            MAppImageLoader.apply {
                setLoader(MImageLoaderType.PICASSO)
                loadUnsecure(ivIcon, entity.imageApp)
            }
            tvTitle.text = entity.title
            // Rebinding a recycled row swaps in a new listener, so a tap carries the notice
            // currently shown.
            itemView.setOnClickListener { action(entity) }
        }
    }
}
