/*
 * Builds a RecyclerView adapter for ACQualityAgreementCategory rows, along with the view holder
 * that fills each row. getAdapter returns an anonymous MRecyclerViewAdapter that starts with an
 * empty list, inflates the category row layout and passes the caller's click action into each
 * ViewHolder. bind sets the title and icon, tints the row container with the category color and
 * forwards taps to the action.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreementCategory
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.extensions.mValidColor
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPAgreementCategoryAdapter {

    /**
     * All holders created by this adapter share the single action lambda captured here.
     */
    fun getAdapter(action: (ACQualityAgreementCategory) -> Unit):
            MRecyclerViewAdapter<ACQualityAgreementCategory> = object : MRecyclerViewAdapter<ACQualityAgreementCategory>(listOf()) {
        override fun getLayoutId(viewType: Int): Int =
                R.layout.row_ac_quality_oflife_agreement_category

        override fun getViewHolder(view: View, viewType: Int):
                RecyclerView.ViewHolder = ViewHolder(view, action)
    }

    /**
     * As an inner class, each holder keeps a reference to the enclosing
     * ACQOLPAgreementCategoryAdapter.
     */
    inner class ViewHolder(itemView: View, val action: (ACQualityAgreementCategory) -> Unit)
        : MViewHolder(itemView), MViewHolder.Binder<ACQualityAgreementCategory> {

        /**
         * This field is typed as a plain View because only its background color is changed.
         */
        private val clContainer: View =
                itemView.findViewById(R.id.clContainer)

        private val tvTitle: TextView =
                itemView.findViewById(R.id.tvTitle)

        private val ivIcon: ImageView =
                itemView.findViewById(R.id.ivIcon)

        private val pbIcon: ProgressBar =
                itemView.findViewById(R.id.pbIcon)

        override fun bind(entity: ACQualityAgreementCategory) {
            tvTitle.text = entity.title
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            // The image goes into ivIcon, and the Picasso loader type is set first so that this
            // load uses it.
            MAppImageLoader.loadUnsecure(ivIcon, entity.image)

            // The category's color value goes through mValidColor with the row's context, and the
            // resulting int becomes the container background on every bind.
            clContainer.setBackgroundColor(mValidColor(entity.color, itemView.context))
            // The listener is reassigned on each bind, so a recycled row's tap reports its current
            // category.
            itemView.setOnClickListener {
                action(entity)
            }
        }
    }
}
