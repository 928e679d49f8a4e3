/*
 * Builds one day's block of schedule rows. loadWidget sets the container background, clears
 * earlier rows, takes the day label from the first entry, and adds one centered text row per entry
 * showing its start and end times. Each time string passes through getFormatTime, which keeps the
 * raw string when reformatting throws.
 */
package com.renrotix.mmodules.mhealth.doctors.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renrotix.mmodules.mhealth.doctors.R
import com.renrotix.mmodules.mhealth.doctors.databinding.LayoutMDayScheduleBinding
import com.renrotix.v4.mcore.core.extensions.mDayOfDateMondayToSunday
import com.renrotix.v4.mcore.core.extensions.mFormatDate
import com.renrotix.v4.mcore.domain.MSchedules
import com.renrotix.v4.mcore.ui.extensions.mColor
import com.renrotix.v4.mcore.ui.extensions.mPx
import com.renrotix.v4.mcore.ui.widget.MTextView

class MDayScheduleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction and attached to this view, so the child views exist before any
     * loadWidget call.
     */
    private var _binding: LayoutMDayScheduleBinding? =
        LayoutMDayScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding: LayoutMDayScheduleBinding get() = _binding!!

    fun loadWidget(listSchedule: List<MSchedules>, background: Int) {

        binding.clContent.setBackgroundResource(background)
        // Clearing first lets the same view be loaded again without rows from the previous call
        // piling up.
        binding.flSchedule.removeAllViews()

        listSchedule.forEachIndexed { index, schedules ->
            if(index == 0){
                binding.tvNameDay.text = mDayOfDateMondayToSunday(schedules.day)
            }
            val textView = getTextView(schedules)
            binding.flSchedule.addView(textView)
        }
    }

    private fun getTextView(schedules: MSchedules): MTextView {
        val textView = MTextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.gravity = Gravity.CENTER
        textView.text =
            "${getFormatTime(schedules.startHour)} a ${getFormatTime(schedules.endHour)}"
        textView.setPadding(8.mPx, 8.mPx, 8.mPx, 8.mPx)
        textView.setTextColor(context.mColor(R.color.mColorLabel50))
        return textView
    }

    /**
     * Asks mFormatDate to convert from the HH:mm:ss pattern to HH:mm; on any exception the trace
     * is printed and the input string is returned as it came, so the row still shows a value.
     */
    private fun getFormatTime(time: String): String {
        var newTime = time
        try {
            newTime = mFormatDate(time, "HH:mm:ss", "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return newTime
    }

}
