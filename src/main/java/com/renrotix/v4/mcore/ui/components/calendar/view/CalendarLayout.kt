/*
 * Draws a month as rows of seven day cells under a weekday header, with the first day of the shown
 * month and the tapped day as state. Moving back or forward shifts that month and redraws
 * everything, and the callbacks then receive labels of the new month. Tapping a day stores it and
 * redraws, so the selection survives month changes.
 */
package com.renrotix.v4.mcore.ui.components.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.renrotix.v4.mcore.ui.components.calendar.model.Day
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Month grid, weeks from Monday to Sunday, starting on the current month. The bars
 * ([MCalendarBarView], [MCalendarBarFormatView]) move it and show its labels; a tapped day is selected.
 */
class CalendarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Pinned to day 1 so that DAY_OF_WEEK gives the weekday the month starts on.
     */
    private val month: Calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private var selected: Calendar? = null

    init {
        orientation = VERTICAL
        draw()
    }

    /** "junio 2024" in a Spanish locale. */
    fun currentMonthLabel(): String = format("MMMM yyyy")

    fun currentYearFormatLabel(): String = format("yyyy")

    fun currentMonthFormatLabel(): String = format("MMMM")

    fun backMonth(callback: (String) -> Unit) = callback(move(-1).currentMonthLabel())

    fun nextMonth(callback: (String) -> Unit) = callback(move(1).currentMonthLabel())

    /**
     * move runs before the month label is read, so both labels describe the new month.
     */
    fun backMonthFormat(callback: (year: String, month: String) -> Unit) =
        callback(move(-1).currentYearFormatLabel(), currentMonthFormatLabel())

    fun nextMonthFormat(callback: (year: String, month: String) -> Unit) =
        callback(move(1).currentYearFormatLabel(), currentMonthFormatLabel())

    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(month.time)

    private fun move(months: Int): CalendarLayout {
        month.add(Calendar.MONTH, months)
        draw()
        return this
    }

    /**
     * Equal YEAR and DAY_OF_YEAR mean the same date; a null other never matches.
     */
    private fun Calendar.sameDay(other: Calendar?) =
        other != null && get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

    /** Cells are built afresh on each draw. */
    private fun draw() {
        removeAllViews()
        val names = DateFormatSymbols.getInstance().shortWeekdays
        // shortWeekdays is indexed 1 for Sunday to 7 for Saturday, so (it + 1) % 7 + 1 maps column
        // 0 to Monday (2) and column 6 to Sunday (1).
        addRow { row -> (0..6).forEach { row.addView(WeekDayLayout(context).apply { loadData(names[(it + 1) % 7 + 1]) }, cell()) } }
        // Blank cells before day 1 in a Monday-first week: a month starting on Wednesday (4) gives
        // (4 + 5) % 7 = 2.
        val offset = (month.get(Calendar.DAY_OF_WEEK) + 5) % 7
        val last = month.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The row count rounds up: offset 2 and 30 days give 38 / 7 = 5 weeks.
        for (week in 0 until (offset + last + 6) / 7) addRow { row ->
            for (weekDay in 0..6) {
                // Cells outside 1..last become a disabled empty Day; for example, week 0, column 0
                // with offset 2 gives -1.
                val number = week * 7 + weekDay - offset + 1
                val day = if (number !in 1..last) Day() else (month.clone() as Calendar).let {
                    it.set(Calendar.DAY_OF_MONTH, number)
                    Day(it, number, true, it.sameDay(selected))
                }
                row.addView(DayLayout(context).apply {
                    loadData(day) {
                        selected = it.calendar
                        draw()
                    }
                }, cell())
            }
        }
    }

    private fun addRow(fill: (LinearLayout) -> Unit) =
        addView(LinearLayout(context).also(fill), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

    /**
     * Zero width with weight 1 splits each row into seven equal columns.
     */
    private fun cell() = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
}
