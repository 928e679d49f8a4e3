/*
 * Shows doctors from a paged data stream in a RecyclerView, with the same row content as the older
 * list adapter but bound through MRowDoctorBinding. onCreateViewHolder inflates the rows and
 * onBindViewHolder fills them through the holder's bind. PagingDataAdapter uses diffCallback to
 * work out per-item changes when new data is submitted. A tap on a row passes its doctor to the
 * goToItemView lambda supplied at construction.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowDoctorBinding
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat

class MDoctorsPagingAdapter(
    val goToItemView: (MDoctor) -> Unit,
) : PagingDataAdapter<MDoctor, MDoctorsPagingAdapter.MDoctorsViewHolder>(diffCallback) {
    /**
     * The callback lives in the companion because a superclass constructor argument cannot
     * reference instance members.
     */
    companion object {
        val diffCallback: DiffUtil.ItemCallback<MDoctor> = object :
            DiffUtil.ItemCallback<MDoctor>() {
            // Identity is the id alone, so a doctor whose other fields changed counts as the same
            // item updated in place. Content equality then relies on MDoctor's equals.
            override fun areItemsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MDoctor, newItem: MDoctor): Boolean =
                oldItem == newItem
        }
    }

    /**
     * Declared inner so bind can reach the adapter's goToItemView.
     */
    inner class MDoctorsViewHolder(private val viewBinding: MRowDoctorBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(entity: MDoctor, position: Int) =
            viewBinding.run {
                // Alternate row backgrounds
                val background = if (position % 2 == 0) {
                    R.drawable.m_doctor_shape
                } else {
                    R.drawable.m_doctor_shape_sky_blue
                }

                this.clBackground.setBackgroundResource(background)
                this.textViewTitle.text = "${entity.name.capitalize()} ${entity.lastName.capitalize()}"
                this.textViewSpecialty.text = entity.specialty
                this.textViewPlace.text = entity.healthCenters.firstOrNull()?.supplier
                this.textViewRanking.text = entity.ratings.mSingularOrPluralFormat("Like")
                this.root.setOnClickListener {
                    goToItemView(entity)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MDoctorsViewHolder {
        // attachToParent is false because RecyclerView adds the view itself. Passing parent still
        // gives the root its layout params.
        val viewBinding = MRowDoctorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return MDoctorsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MDoctorsViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound until its data arrives.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }
}
