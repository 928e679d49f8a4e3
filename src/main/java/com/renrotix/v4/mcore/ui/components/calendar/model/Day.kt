package com.renrotix.v4.mcore.ui.components.calendar.model

import java.util.Calendar

/** One calendar cell; a cell outside the shown month stays disabled. */
data class Day(
    var calendar: Calendar? = null,
    var dia: Int = 0,
    var enable: Boolean = false,
    var selected: Boolean = false,
    var hasEvent: Boolean = false,
    var eventColor: String = ""
)
