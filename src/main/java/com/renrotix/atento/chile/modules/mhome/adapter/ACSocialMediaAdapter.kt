/*
 * Builds a recycler adapter for social media icons. The adapter starts with an empty list, uses
 * row_ac_social_media for each row and creates an AViewHolder that carries the caller's action.
 * When bound, a holder loads the entity's icon and makes a tap on the row pass that entity to
 * action.
 */
package com.renrotix.atento.chile.modules.mhome.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.data.socialmedia.ACSocialMedia
import com.renrotix.atento.chile.modules.mhome.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACSocialMediaAdapter {
    fun getAdapter(action: (ACSocialMedia) -> Unit): MRecyclerViewAdapter<ACSocialMedia> =
        object : MRecyclerViewAdapter<ACSocialMedia>(listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_ac_social_media
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                AViewHolder(view, action)

        }

    inner class AViewHolder(private var rowView: View, val action: (ACSocialMedia) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<ACSocialMedia> {
        private val ivIcon: ImageView = rowView.findViewById(R.id.ivIcon)

        override fun bind(entity: ACSocialMedia) {
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(ivIcon, entity.icon)

            // This listener is set again on each bind, so a recycled row acts on the entity it now
            // shows.
            rowView.setOnClickListener {
                action(entity)
            }
        }

        /**
         * Does nothing, so a row's content and click come only from bind(entity).
         */
        override fun bind(entity: ACSocialMedia, position: Int) {}
    }
}
