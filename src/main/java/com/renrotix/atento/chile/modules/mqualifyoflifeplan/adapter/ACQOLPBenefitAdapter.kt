/*
 * Builds a RecyclerView adapter for ACQualityBenefit rows, along with the view holder that fills
 * each row. getAdapter returns an anonymous MRecyclerViewAdapter that starts with an empty list,
 * inflates the benefit row layout and passes the caller's click action into each ViewHolder. bind
 * writes the title, loads the image and forwards row taps to that action.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityBenefit
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPBenefitAdapter {

    /**
     * Every ViewHolder this adapter creates receives the same captured action lambda.
     */
    fun getAdapter(action: (ACQualityBenefit) -> Unit): MRecyclerViewAdapter<ACQualityBenefit> =
            object : MRecyclerViewAdapter<ACQualityBenefit>(listOf()) {
                override fun getLayoutId(viewType: Int): Int =
                        R.layout.row_ac_quality_oflife_benefit

                override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                        ViewHolder(view, action)
            }

    /**
     * As an inner class, each holder keeps a reference to the enclosing ACQOLPBenefitAdapter
     * instance.
     */
    inner class ViewHolder(itemView: View, val action: (ACQualityBenefit) -> Unit) :
            MViewHolder(itemView),
            MViewHolder.Binder<ACQualityBenefit> {

        private val tvTitle: TextView =
                itemView.findViewById(R.id.tvTitle)

        private val ivImage: ImageView =
                itemView.findViewById(R.id.ivImage)

        private val pbImage: ProgressBar =
                itemView.findViewById(R.id.pbImage)

        override fun bind(entity: ACQualityBenefit) {
            tvTitle.text = entity.title

            // The Picasso loader type is chosen on MAppImageLoader right before the benefit image
            // is loaded into ivImage.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(ivImage, entity.image)

            // A new listener replaces the old one on each bind, so taps on a reused row deliver
            // the benefit bound last.
            itemView.setOnClickListener {
                action(entity)
            }
        }

    }

}
