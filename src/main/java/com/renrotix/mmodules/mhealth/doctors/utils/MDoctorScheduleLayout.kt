/*
 * Shows a provider's weekly schedule. loadWidget writes the heading from suppliers, groups entries
 * by day value, and adds one MDayScheduleLayout per non-empty group with alternating backgrounds.
 * An empty schedule list shows the empty label instead. Each call rebuilds lyContent from scratch,
 * so it can be called repeatedly on the same view.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDoctorScheduleBinding
import com.renrotix.v4.mcore.domain.MDoctorSchedules
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.widget.MTextView

class MDoctorScheduleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: LayoutMDoctorScheduleBinding? =
        LayoutMDoctorScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding: LayoutMDoctorScheduleBinding get() = _binding!!

    fun loadWidget(doctorSchedule: MDoctorSchedules) {
        binding.tvNameClinic.text = "Horarios: ${doctorSchedule.suppliers}"

        // With no schedules, only the empty label is shown; rows from an earlier load are
        // removed from lyContent.
        if (doctorSchedule.schedules.isNotEmpty()) {
            // Hidden here because an earlier load with no schedules may have made it visible.
            binding.tvEmptyShedule.visibility = GONE

            val listSchedule: MutableList<List<MSchedules>> = mutableListOf()

            // Only day values 0 through 6 are collected, so entries with any other day are
            // dropped; groups come out in day order, and entries keep their original order within
            // a group.
            for (day in 0..6) { // group schedules by day value, skipping days without entries
                val dataLista: List<MSchedules> = doctorSchedule.schedules.filter { item -> item.day == day }
                if (dataLista.isNotEmpty())
                    listSchedule.add(dataLista)
            }

            binding.lyContent.removeAllViews()
            listSchedule.forEachIndexed { index, list ->

                val background: Int =
                    if (index % 2 == 0) R.color.mColorBabyBlue80 else R.color.mColorGreyF5

                val dayLayout = MDayScheduleLayout(context)
                dayLayout.loadWidget(list, background)
                binding.lyContent.addView(dayLayout)
            }

        } else{
            binding.lyContent.removeAllViews()
            binding.tvEmptyShedule.visibility = VISIBLE

        }
    }
}
