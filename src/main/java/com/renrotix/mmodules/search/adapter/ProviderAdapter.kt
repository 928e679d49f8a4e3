/*
 * Builds the list adapter for provider search results, with rows inflated from
 * row_provider_search. ProviderViewHolder writes the supplier, address, price and likes into views
 * found once per holder. On each bind it attaches a tap listener that sends the bound MProvider to
 * the callback given to getAdapter.
 */
package com.renrotix.mmodules.search.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class ProviderAdapter {

    fun getAdapter(action: (MProvider) -> Unit): MRecyclerViewAdapter<MProvider> {

        return object : MRecyclerViewAdapter<MProvider>(listOf()) {

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_provider_search
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ProviderViewHolder(view, action)
            }

        }
    }

    class ProviderViewHolder(private val rowView: View, val action: (MProvider) -> Unit) : MViewHolder(rowView), MViewHolder.Binder<MProvider> {

        private val textViewTitle:TextView? = rowView.findViewById(R.id.textViewTitle)
        private val textViewAddress:TextView? = rowView.findViewById(R.id.textViewAddress)
        private val textViewPrice:TextView? = rowView.findViewById(R.id.textViewPrice)
        private val textViewLikes:TextView? = rowView.findViewById(R.id.textViewLikes)

        override fun bind(entity: MProvider) {

            textViewTitle?.text = entity.supplier
            textViewAddress?.text = entity.address
            // An empty price string gives an empty field instead of calling priceFormat, and
            // writing that empty text also clears any price left from the row's earlier binding.
            textViewPrice?.text = if(entity.price.length > 0) entity.priceFormat() else ""
            // The ratings value is formatted by mSingularOrPluralFormat with the word Like.
            textViewLikes?.text = entity.ratings.mSingularOrPluralFormat("Like")

            // The listener is replaced on each bind, so a tap always reports the provider this row
            // currently shows.
            rowView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    action.invoke(entity)
                }
            })

        }

        override fun bind(entity: MProvider, position: Int) {}
    }

}
