/*
 * Shows a paged list of ACNew items in a RecyclerView, each row with an image and a title, and
 * passes a tapped row's item to goToItemView. PagingDataAdapter uses diffCallback to work out
 * which rows changed. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * item at a position to the holder's bind.
 */
package com.renrotix.atento.chile.modules.msectioncovid.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.atento.chile.modules.mcommon.model.ACNew
import com.renrotix.atento.chile.modules.msectioncovid.databinding.RowAcCovidBinding
import com.renrotix.v4.mcore.core.media.MAppImageLoader
import com.renrotix.v4.mcore.core.media.MImageLoaderType

class ACCovidAdapter(private val goToItemView: (entity: ACNew) -> Unit) :
    PagingDataAdapter<ACNew, ACCovidAdapter.ACCovidViewHolder>(diffCallback) {

    inner class ACCovidViewHolder(private val viewBinding: RowAcCovidBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: ACNew) {
            // The Picasso loader is selected on every bind, before imageApp is loaded into ivNew.
            with(MAppImageLoader) {
                setLoader(MImageLoaderType.PICASSO)
                loadUnsecure(
                    viewBinding.ivNew,
                    entity.imageApp
                )
            }
            viewBinding.tvTitle.text = entity.title
            // The listener is set again on each bind, so a recycled row reports the item now bound
            // to it, not the one it showed before.
            viewBinding.root.setOnClickListener {
                goToItemView(entity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ACCovidViewHolder {
        val viewBinding = RowAcCovidBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ACCovidViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ACCovidViewHolder, position: Int) {
        // getItem can return null while a page is not yet loaded; such a row is skipped and keeps
        // whatever a recycled view last showed.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ACNew>() {
            override fun areContentsTheSame(oldItem: ACNew, newItem: ACNew): Boolean =
                oldItem == newItem

            // Rows count as the same item when their ids match; equality in areContentsTheSame
            // then decides whether the row is rebound.
            override fun areItemsTheSame(oldItem: ACNew, newItem: ACNew): Boolean =
                oldItem.id == newItem.id
        }
    }

}
