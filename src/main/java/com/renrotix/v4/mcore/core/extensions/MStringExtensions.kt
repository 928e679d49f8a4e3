package com.renrotix.v4.mcore.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private val spanish = Locale("es")

/** Each word with its first letter upper case and the rest lower case: "JUAN PEREZ" -> "Juan Perez". */
fun String.mCapitalize(): String =
    split(" ").joinToString(" ") { word -> word.lowercase(spanish).replaceFirstChar { it.titlecase(spanish) } }

/** Re-formats a date text from one SimpleDateFormat pattern to another; throws if it does not parse. */
@JvmName("formatDate")
fun String.mFormatDate(from: String, to: String): String =
    SimpleDateFormat(to, spanish).format(SimpleDateFormat(from, spanish).parse(this)!!)

fun mFormatDate(date: String, from: String, to: String): String = date.mFormatDate(from, to)

/** "yyyy-MM-dd HH:mm:ss" text as time elapsed until now, e.g. "hace 5 min"; unparseable text is returned as is. */
fun String.mCalculateTimeAgo(): String {
    val date = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", spanish).parse(this)
    } catch (e: Exception) {
        null
    } ?: return this
    val minutes = TimeUnit.MILLISECONDS.toMinutes(Date().time - date.time)
    return when {
        minutes < 1 -> "hace un momento"
        minutes < 60 -> "hace $minutes min"
        minutes < 60 * 24 -> "hace ${minutes / 60} h"
        minutes < 60 * 24 * 30 -> "hace ${minutes / (60 * 24)} d"
        else -> SimpleDateFormat("dd/MM/yyyy", spanish).format(date)
    }
}

/** Interleaves the lists one element at a time, in the order given: a1, b1, c1, a2, b2, ... */
fun <T> asListInterleaved(vararg lists: List<T>): List<T> {
    val result = mutableListOf<T>()
    val longest = lists.maxOfOrNull { it.size } ?: 0
    for (i in 0 until longest) lists.forEach { if (i < it.size) result.add(it[i]) }
    return result
}
