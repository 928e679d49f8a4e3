/*
 * Shows paged providers as rows in a RecyclerView. PagingDataAdapter feeds the items, the view
 * holder writes supplier, address, price, likes and coverage into the row binding, and a row tap
 * hands that provider to goToItemView. diffCallback lets paging match rows by idSupplier and skip
 * rebinding when the whole provider is equal.
 */
package com.renrotix.mmodules.mhealth.providers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderBinding
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

class MProvidersPagingAdapter(
    val goToItemView :(provider: MProvider ) -> Unit
) : PagingDataAdapter<MProvider, MProvidersPagingAdapter.MProvidersViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProvidersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMProviderBinding.inflate(inflater, parent, false)
        return MProvidersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MProvidersViewHolder, position: Int) {
        // getItem may return null for a placeholder that is not yet loaded. Such a row is left
        // unbound, so a recycled holder keeps whatever it showed before.
        getItem(position)?.let { entity ->
            holder.bind(entity)
        }
    }

    inner class MProvidersViewHolder(private val viewBinding: RowMProviderBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: MProvider) {
            viewBinding.apply {
                textViewTitle.text = entity.supplier
                textViewAddress.text = entity.address
                // An empty price gives empty text instead of calling priceFormat.
                textViewPrice.text = if (entity.price.isNotEmpty()) entity.priceFormat() else ""
                textViewLikes.text = entity.rating.mSingularOrPluralFormat("Like")
                tvCoverage.text = getCoverage(entity.coverages)
                viewBinding.root.setOnClickListener {
                    goToItemView(entity)
                }
            }
        }
        /**
         * Only the first coverage counts. If the first entry's coverage is "80", the text is
         * "Cubre : 80%". An empty list or an empty value gives an empty string.
         */
        private fun getCoverage(coverages: List<MCoverage>): String {
            val coverage = coverages.firstOrNull()?.coverage ?: ""
            return if (coverage.isNotEmpty()) {
                "Cubre : $coverage%"
            } else ""
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<MProvider>() {
            override fun areContentsTheSame(oldItem: MProvider, newItem: MProvider): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: MProvider, newItem: MProvider): Boolean = oldItem.idSupplier == newItem.idSupplier
        }
    }
}
