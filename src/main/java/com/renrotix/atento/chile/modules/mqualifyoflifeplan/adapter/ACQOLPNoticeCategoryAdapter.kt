/*
 * Provides the list adapter for notice categories, which shows a per-category count as well as an
 * image and a title. getAdapter returns an adapter that starts empty, inflates the notice-category
 * row and hands every ViewHolder it creates the same click action. Each holder finds its views
 * once. bind loads the category image, writes the title and the count, and forwards row taps with
 * the bound category.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityNoticesCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPNoticeCategoryAdapter {

    fun getAdapter(action: ((entity: ACQualityNoticesCategory) -> Unit)): MRecyclerViewAdapter<ACQualityNoticesCategory> {
        return object : MRecyclerViewAdapter<ACQualityNoticesCategory>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_ac_quality_oflife_noticecategory
            }

            override fun getViewHolder(view: View, viewType: Int): ViewHolder {
                return ViewHolder(view, action)
            }
        }
    }

    /**
     * As an inner class, each ViewHolder keeps a reference to the enclosing
     * ACQOLPNoticeCategoryAdapter instance.
     */
    inner class ViewHolder(val itemView: View, val action: ((entity: ACQualityNoticesCategory) -> Unit)) :
        MViewHolder(itemView), MViewHolder.Binder<ACQualityNoticesCategory> {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val pbIcon: ProgressBar = itemView.findViewById(R.id.pbIcon)
        private val tvCount: TextView = itemView.findViewById(R.id.tvCount)

        override fun bind(entity: ACQualityNoticesCategory) {
            MAppImageLoader.apply {
                setLoader(MImageLoaderType.PICASSO)
                loadUnsecure(ivIcon, entity.image)
            }
            tvTitle.text = entity.title
            // The count is converted to its decimal text first, so a count of 7 appears as "7".
            tvCount.text = entity.count.toString()
            itemView.setOnClickListener { action(entity) }
        }
    }
}
