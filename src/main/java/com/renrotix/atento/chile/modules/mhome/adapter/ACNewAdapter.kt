/*
 * Builds a recycler adapter for news rows. The adapter starts with an empty list, uses
 * row_ac_home_new for each row and creates an ACNewViewHolder that carries the caller's
 * goToItemView callback. When bound, a holder shows the item's image and title and sends that
 * ACNew back through the callback when the row is tapped.
 */
package com.renrotix.atento.chile.modules.mhome.adapter

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.mhome.R
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ACNewAdapter {
    fun getAdapter(goToItemView: (ACNew) -> Unit): MRecyclerViewAdapter<ACNew> =
        object : MRecyclerViewAdapter<ACNew>(listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_ac_home_new
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                ACNewViewHolder(view, goToItemView)
        }

    inner class ACNewViewHolder(private val rowView: View, val goToItemView: (ACNew) -> Unit) :
        MViewHolder(rowView), MViewHolder.Binder<ACNew> {
        private val ivNew: AppCompatImageView = rowView.findViewById(R.id.ivNew)
        private val pbImgNew: ProgressBar = rowView.findViewById(R.id.pbImgNew)
        private val tvTitle: TextView = rowView.findViewById(R.id.tvTitle)

        override fun bind(entity: ACNew) {
            // Picasso is set on the shared loader before every load, so this row uses it whatever
            // another caller chose last.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(ivNew, entity.imageApp)
            tvTitle.text = entity.title
            // The listener is replaced on each bind, so a recycled row reports the item it now
            // shows, not an earlier one.
            rowView.setOnClickListener {
                goToItemView(entity)
            }
        }

        override fun bind(entity: ACNew, position: Int) {}
    }
}
