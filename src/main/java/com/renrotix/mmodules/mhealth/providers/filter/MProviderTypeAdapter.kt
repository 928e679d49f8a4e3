/*
 * Shows a RecyclerView list of provider types as toggleable rows and keeps the user's choices in
 * providersSelected, a list shared by every holder. Each click adds or removes the row's item and
 * redraws just that row, and the redraw reads providersSelected to pick the check icon. Replacing
 * the data through update also clears all selections.
 */
package com.renrotix.mmodules.mhealth.providers.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.providers.R
import com.renrotix.mmodules.mhealth.providers.databinding.RowMProviderTypeBinding
import com.renrotix.v4.mcore.domain.MProviderType

class MProviderTypeAdapter(var providers: List<MProviderType>) :
    RecyclerView.Adapter<MProviderTypeAdapter.MProviderTypeHolder>() {

    /**
     * Selection order follows the click order. Membership relies on MProviderType equality, so it
     * is kept only within one data set, and update wipes it.
     */
    val providersSelected = mutableListOf<MProviderType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MProviderTypeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMProviderTypeBinding.inflate(inflater, parent, false)
        return MProviderTypeHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MProviderTypeHolder, position: Int) {
        holder.bind(providers[position])
    }

    override fun getItemCount(): Int = providers.size

    /**
     * Clears selections before notifying, so rows rebound for the new list never show stale
     * checks.
     */
    fun update(providers: List<MProviderType>) {
        this.providers = providers
        clear()
        notifyDataSetChanged()
    }

    fun clear() {
        providersSelected.clear()
    }

    inner class MProviderTypeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val typeTextView: TextView
        private val imageViewCheck: ImageView

        init {
            typeTextView = itemView.findViewById(R.id.typeTextView)
            imageViewCheck = itemView.findViewById(R.id.imageViewCheck)
        }

        /**
         * Chooses the selected or plain check drawable from current membership. It must run on
         * every bind because recycled views keep the previous row's icon.
         */
        private fun update(mProvider: MProviderType) {
            imageViewCheck.setImageResource(
                if (providersSelected.contains(mProvider))
                    R.drawable.ic_type_check_selected else R.drawable.ic_type_check
            )
        }

        fun bind(mProvider: MProviderType) {
            typeTextView.text = mProvider.name
            update(mProvider)

            // The listener is reassigned on each bind, so a recycled view always toggles the item
            // it currently shows.
            itemView.setOnClickListener {
                if (providersSelected.contains(mProvider)) {
                    providersSelected.remove(mProvider)
                } else {
                    providersSelected.add(mProvider)
                }

                // indexOf returns the first equal item. notifyItemChanged makes RecyclerView call
                // onBindViewHolder for that position, which redraws the icon.
                val indexItemUpdate = providers.indexOf(mProvider)
                notifyItemChanged(indexItemUpdate)
            }
        }
    }

}
