/*
 * Shows a mixed list of contacts, services, FAQs, providers and coverages in one RecyclerView by
 * reusing the view holders of the per-type adapters. getItemViewType maps each item's class to a
 * TYPE constant, and onCreateViewHolder inflates the search row layout for that constant.
 * onBindViewHolder then casts the item back according to the holder's class. Clicks from every
 * holder except the contact holder are forwarded to action, and items of any other class throw.
 */
package com.renrotix.mmodules.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.search.R
import com.renrotix.v4.mcore.domain.MContact
import com.renrotix.v4.mcore.domain.MCoverage
import com.renrotix.v4.mcore.domain.MFaq
import com.renrotix.v4.mcore.domain.MProvider
import com.renrotix.v4.mcore.domain.MService

class AllViewAdapter(
    var data: List<Any>,
    val action: (Any) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; each one must match a branch in both getItemViewType and
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_CONTACT = 0
        const val TYPE_COVERAGE = 1
        const val TYPE_FAQ = 2
        const val TYPE_PROVIDER = 3
        const val TYPE_SERVICES = 4
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return  when(viewType) {
            TYPE_CONTACT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_contact_search, parent, false)
                // This holder is built without a click callback, so contact rows do not reach
                // action from here.
                ContactAdapter.ContactsViewHolder(view)
            }
            TYPE_COVERAGE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_coverage_search, parent, false)
                // Whatever the holder passes to its callback is forwarded unchanged to action, so
                // the caller receives it as Any and must check its class.
                CoverageAdapter.CoverageViewHolder(view) {
                    action.invoke(it)
                }
            }
            TYPE_FAQ -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_faq_search, parent, false)
                FaqAdapter.FaqViewHolder(view) {
                    action.invoke(it)
                }
            }
            TYPE_PROVIDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_provider_search, parent, false)
                ProviderAdapter.ProviderViewHolder(view) {
                    action.invoke(it)
                }
            }
            TYPE_SERVICES -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_service_search, parent, false)
                ServicesAdapter.ServiceViewHolder(view) {
                    action.invoke(it)
                }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The cast relies on this holder having been created for the view type that
        // getItemViewType gave this position's item.
        when(holder) {
            is ContactAdapter.ContactsViewHolder -> holder.bind(item as MContact)
            is ServicesAdapter.ServiceViewHolder -> holder.bind(item as MService)
            is FaqAdapter.FaqViewHolder -> holder.bind(item as MFaq)
            is ProviderAdapter.ProviderViewHolder -> holder.bind(item as MProvider)
            is CoverageAdapter.CoverageViewHolder -> holder.bind(item as MCoverage)
            else -> throw  IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an MService at position 2 gives TYPE_SERVICES (4), which onCreateViewHolder
        // turns into a ServiceViewHolder inflated from row_service_search.
        return when (val item = data[position]) {
            is MContact -> {
                TYPE_CONTACT
            }
            is MService -> {
                TYPE_SERVICES
            }
            is MFaq -> {
                TYPE_FAQ
            }
            is MProvider -> {
                TYPE_PROVIDER
            }
            is MCoverage -> {
                TYPE_COVERAGE
            }

            else -> {
                throw  IllegalArgumentException("Invalid type of data $position")
            }
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Swaps in the new list reference and has all rows rebound, since notifyDataSetChanged carries
     * no per-item change information.
     */
    fun update(mData: List<Any>) {
        data = mData
        notifyDataSetChanged()
    }

    fun reset() {
        data = emptyList()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }
}
