/*
 * Supplies a RecyclerView adapter for MSchedules rows. Each row shows a day plus start and end
 * hours over alternating background colours. getAdapter builds an anonymous MRecyclerViewAdapter
 * that starts with an empty list, inflates m_row_doctor_schedule for every view type and wraps
 * each row in MDoctorScheduleViewHolder, whose positional bind fills the row.
 */
package com.renrotix.mmodules.mhealth.doctors.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v4.mcore.ui.recyclerview.MViewHolder

class MDoctorScheduleAdapter {
    /**
     * Each call returns a new adapter instance holding no items.
     */
    fun getAdapter(): MRecyclerViewAdapter<MSchedules> {
        return object : MRecyclerViewAdapter<MSchedules>(listOf()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.m_row_doctor_schedule

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    MDoctorScheduleViewHolder(view)
        }
    }

    inner class MDoctorScheduleViewHolder(private val rowView: View): MViewHolder(rowView),
        MViewHolder.Binder<MSchedules> {

        override fun bind(entity: MSchedules) {
        }

        /**
         * Even positions get mColorBackground99 and odd ones mColorGreyF5, so position 4 uses the
         * 99 colour and position 7 the F5 grey. The colour is set on every bind, so a recycled row
         * never keeps the background of its previous position.
         */
        override fun bind(entity: MSchedules, position: Int) = rowView.run {
            // Alternate row backgrounds
            val background = if(position % 2 == 0){
                R.color.mColorBackground99
            }else{
                R.color.mColorGreyF5
            }

            this.findViewById<ConstraintLayout>(R.id.tvContent)
                .setBackgroundResource(background)

            // The day value goes through mDayOfDateMondayToSunday before display, while both hours
            // are shown exactly as stored.
            this.findViewById<TextView>(R.id.tvDay).text =
                entity.day.mDayOfDateMondayToSunday()
            this.findViewById<TextView>(R.id.tvStartHour).text = entity.startHour
            this.findViewById<TextView>(R.id.tvEndHour).text = entity.endHour
        }
    }
}
