/*
 * Shows specialties as rows with a title and a check icon, and lets the user toggle up to
 * maxSelected of them. Holders read and write the adapter's shared specialtySelected list, then
 * ask the adapter to redraw the tapped row so its icon follows the selection. update swaps the
 * whole list and redraws every row, while clear only empties the selection.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.MRowSpecialtyScheduleBinding
import com.renrotix.v4.mcore.domain.MSpecialty

class MScheduleSpecialtyAdapter(var specialties: List<MSpecialty>) :
    RecyclerView.Adapter<MScheduleSpecialtyAdapter.MScheduleSpecialtyHolder>() {

    val maxSelected: Int = 3
    /**
     * Matching uses MSpecialty equality through contains and remove, and the selection survives
     * update because it is kept apart from specialties.
     */
    val specialtySelected: MutableList<MSpecialty> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MScheduleSpecialtyHolder {
        val binding = MRowSpecialtyScheduleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MScheduleSpecialtyHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MScheduleSpecialtyHolder, position: Int) {
        holder.bind(specialties[position])
    }

    override fun getItemCount(): Int = specialties.size

    fun update(specialties: List<MSpecialty>) {
        this.specialties = specialties
        notifyDataSetChanged()
    }

    /**
     * Icons already on screen keep their look until their rows are bound again.
     */
    fun clear() = specialtySelected.clear()

    inner class MScheduleSpecialtyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        private val textViewSpecialty: TextView = itemView.findViewById(R.id.textViewSpecialty)
        private val textViewRate: TextView = itemView.findViewById(R.id.textViewRate)
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)

        private fun update(mSpecialty: MSpecialty) {
            val icon = if (specialtySelected.contains(mSpecialty))
                R.drawable.ic_mschedule_check_selected else R.drawable.ic_mschedule_check
            imageView.setImageResource(icon)
        }

        fun bind(mSpecialty: MSpecialty) {
            textViewTitle.text = mSpecialty.specialty
            textViewSpecialty.visibility = View.GONE
            textViewRate.visibility = View.GONE
            update(mSpecialty)

            // With three already selected, tapping a fourth leaves the selection unchanged.
            itemView.setOnClickListener {
                if (specialtySelected.contains(mSpecialty))
                    specialtySelected.remove(mSpecialty)
                else if (specialtySelected.size < maxSelected)
                    specialtySelected.add(mSpecialty)
                // indexOf finds the row in the current list rather than using a bound position.
                notifyItemChanged(specialties.indexOf(mSpecialty))
            }
        }
    }
}
