/*
 * Date helpers: Spanish weekday names indexed from Monday, a UTC calendar, picker constraints that
 * reject dates before a given instant, and UTC formatting in Spanish.
 */
package com.renrotix.v4.mcore.core.extensions

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private val days = listOf("Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo")

/** Day name for 0 = Lunes ... 6 = Domingo. */
@JvmName("dayOfDateMondayToSunday")
fun Int.mDayOfDateMondayToSunday(): String = days.getOrElse(this) { "" }

/**
 * Non-extension form of the weekday lookup; indexes outside 0..6, such as 7 or -1, return an empty
 * string.
 */
fun mDayOfDateMondayToSunday(day: Int): String = day.mDayOfDateMondayToSunday()

fun mCalendarTimeZoneUTC(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

/** Picker constraints that allow only dates from minMillis on. */
fun mCalendarDateValidator(minMillis: Long): CalendarConstraints =
    CalendarConstraints.Builder()
        .setValidator(DateValidatorPointForward.from(minMillis))
        .build()

/**
 * A new formatter is built on each call and set to UTC, so millis 0 with dd/MM/yyyy gives
 * 01/01/1970 whatever the device time zone.
 */
fun mFormatDateTimeZoneUTC(millis: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale("es")).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(millis)
