/*
 * Builds a RecyclerView adapter for ACQualityAgreement rows, along with the view holder that fills
 * each row. getAdapter returns an anonymous MRecyclerViewAdapter that starts with an empty list
 * and inflates the agreement row layout. It also hands each ViewHolder the caller's click action.
 * bind then shows the title, loads the image and forwards row taps to that action.
 */
package com.renrotix.atento.chile.modules.mqualifyoflifeplan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACQualityAgreement
import com.renrotix.atento.chile.modules.mqualifyoflifeplan.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACQOLPAgreementAdapter {

    /**
     * The anonymous adapter captures the action lambda and passes it into every ViewHolder it
     * creates, so all rows share one callback.
     */
    fun getAdapter(action: (ACQualityAgreement) -> Unit): MRecyclerViewAdapter<ACQualityAgreement> =
            object : MRecyclerViewAdapter<ACQualityAgreement>(listOf()) {
                override fun getLayoutId(viewType: Int): Int =
                        R.layout.row_ac_quality_oflife_agreement

                override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                        ViewHolder(view, action)
            }

    /**
     * Because this class is inner, each holder keeps a reference to the enclosing
     * ACQOLPAgreementAdapter instance.
     */
    inner class ViewHolder(itemView: View, val action: (ACQualityAgreement) -> Unit) :
            MViewHolder(itemView),
            MViewHolder.Binder<ACQualityAgreement> {

        /**
         * These views are looked up once, when the holder is created, rather than on every bind.
         */
        private val tvTitle: TextView =
                itemView.findViewById(R.id.tvTitle)

        private val ivImage: ImageView =
                itemView.findViewById(R.id.ivImage)

        private val pbImage: ProgressBar =
                itemView.findViewById(R.id.pbImage)

        override fun bind(entity: ACQualityAgreement) {
            tvTitle.text = entity.title
            // The Picasso loader type is selected on MAppImageLoader immediately before each load.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(ivImage, entity.image)


            // setOnClickListener replaces any earlier listener, so a recycled row reports only the
            // entity it was last bound to.
            itemView.setOnClickListener {
                action(entity)
            }
        }

    }

}
