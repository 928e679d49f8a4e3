/*
 * Lists paged providers in a RecyclerView, one row each with name, address, an optional formatted
 * price and a check icon. Paging delivers the items, the shared diff callback decides which rows
 * changed, and a row tap hands the provider and its position to the constructor's callback.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowProviderScheduleBinding
import com.renrotix.v4.mcore.domain.MProvider

class MScheduleProviderPagingAdapter(private val goToItemView: (MProvider, Int) -> Unit) :
    PagingDataAdapter<MProvider, MScheduleProviderPagingAdapter.MProvidersViewHolder>
        (diffCallback) {

    companion object {
        /**
         * Rows count as the same item when idSupplier matches, and changed contents are found
         * through MProvider's equals, so an edited field rebinds that row.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider): Boolean =
                oldItem.idSupplier == newItem.idSupplier

            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProvidersViewHolder {
        val binding =
            MRowProviderScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MProvidersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded, and those rows are left unbound.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    /**
     * Holds only the items loaded when called, without placeholders.
     */
    fun getData(): List<MProvider> = snapshot().items

    inner class MProvidersViewHolder(private val viewBinding: MRowProviderScheduleBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(entity: MProvider, position: Int) {
            with(viewBinding) {
                textViewTitle.text = entity.supplier
                textViewAddress.text = entity.address
                // An empty price string leaves the field blank instead of being formatted.
                textViewPrice.text = if (entity.price.isNotEmpty()) entity.priceFormat() else ""
                imageView.setImageResource(R.drawable.ic_mschedule_check)
            }
            itemView.setOnClickListener { goToItemView(entity, position) }
        }
    }
}
