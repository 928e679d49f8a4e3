/*
 * Builds a RecyclerView adapter for doctor rows. Each row shows the full name, specialty, first
 * health-centre supplier and a rating count, and reports taps to a callback. getAdapter creates an
 * anonymous MRecyclerViewAdapter that starts empty, inflates m_row_doctor and hands each row plus
 * the caller's goToItemView lambda to MDoctorsViewHolder. The holder's positional bind writes
 * every field and installs the click listener. The paging adapter named in the deprecation notice
 * repeats the same row layout and binding logic.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.domain.MDoctor
import com.renrotix.v4.mcore.ui.extensions.mSingularOrPluralFormat
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import androidx.recyclerview.widget.RecyclerView

/**
 * TODO: REMOVE THIS CLASS AFTER USE MDoctorsPagingAdapter
 */
@Deprecated(message = "We are going to replace with MDoctorsPagingAdapter", replaceWith = ReplaceWith(expression = "MDoctorsPagingAdapter", "com.renrotix.mmodules.mhealth.doctors.adapter.MDoctorsPagingAdapter"), level = DeprecationLevel.WARNING)
class MDoctorsAdapter {
    /**
     * Every holder this adapter creates captures goToItemView and calls it with the doctor of the
     * tapped row.
     */
    fun getAdapter(goToItemView: (MDoctor) -> Unit): MRecyclerViewAdapter<MDoctor> {
        return object : MRecyclerViewAdapter<MDoctor>(listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_doctor

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    MDoctorsViewHolder(view, goToItemView)
        }
    }

    inner class MDoctorsViewHolder(
        private val rowView: View,
        val goToItemView: (MDoctor) -> Unit
    ) : MViewHolder(rowView), MViewHolder.Binder<MDoctor> {
        override fun bind(entity: MDoctor) {
        }

        /**
         * Even positions use m_doctor_shape and odd ones m_doctor_shape_sky_blue, so position 2 is
         * plain and position 5 is sky blue.
         */
        override fun bind(entity: MDoctor, position: Int) = rowView.run {
            // Alternate row backgrounds
            val background = if(position % 2 == 0) {
                R.drawable.m_doctor_shape
            }else{
                R.drawable.m_doctor_shape_sky_blue
            }

            this.findViewById<ConstraintLayout>(R.id.clBackground)
                .setBackgroundResource(background)
            this.findViewById<TextView>(R.id.textViewTitle).text =
                "${entity.name.capitalize()} ${entity.lastName.capitalize()}"
            this.findViewById<TextView>(R.id.textViewSpecialty).text = entity.specialty
            // Only the first health centre is shown. With an empty list this yields null, and the
            // view shows no text.
            this.findViewById<TextView>(R.id.textViewPlace).text =
                entity.healthCenters.firstOrNull()?.supplier
            this.findViewById<TextView>(R.id.textViewRanking).text =
                entity.ratings.mSingularOrPluralFormat("Like")
            // The listener is replaced on each bind, so a recycled row always reports the entity
            // it currently displays rather than an earlier one.
            setOnClickListener {
                goToItemView(entity)
            }
        }
    }
}
