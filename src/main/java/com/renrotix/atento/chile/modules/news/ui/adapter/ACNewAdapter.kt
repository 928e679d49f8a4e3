/*
 * Shows a paged list of ACNew items in a RecyclerView, with each row inflated from RowAcNewBinding
 * to show an image and a title. The Paging library uses diffCallback to compare incoming pages,
 * matching rows by id and then by equality to decide between moving a row and rebinding it.
 * Tapping a row passes its item to the goToItemView callback supplied by the caller.
 */
package com.renrotix.atento.chile.modules.news.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.news.databinding.RowAcNewBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType

class ACNewAdapter(
    private val goToItemView: (ACNew) -> Unit
) : PagingDataAdapter<ACNew, ACNewAdapter.ACNewViewHolder>(diffCallback) {

    companion object {
        /**
         * Two rows are the same item when their ids match; their contents are then compared with
         * ==, so ACNew's own equals decides whether a row is rebound.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ACNew>() {
            override fun areItemsTheSame(oldItem: ACNew, newItem: ACNew): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ACNew, newItem: ACNew): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ACNewAdapter.ACNewViewHolder {
        val viewBinding = RowAcNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ACNewViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ACNewViewHolder, position: Int) {
        // getItem may return null for a placeholder whose page has not loaded yet; that row is
        // left as inflated until the item arrives.
        val news = getItem(position)
        if (news != null) {
            holder.bind(news)
        }
    }

    inner class ACNewViewHolder(private val viewBinding: RowAcNewBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: ACNew) {
            // Picasso is selected as the loader on every bind, before the row image is loaded.
            MAppImageLoader.setLoader(MImageLoaderType.PICASSO)
            MAppImageLoader.loadUnsecure(viewBinding.ivNew, entity.imageApp)
            viewBinding.tvTitle.text = entity.title
            // The listener is set again on each bind so that a recycled row reports the item it
            // shows now.
            viewBinding.root.setOnClickListener {
                goToItemView(entity)
            }
        }

    }

}
