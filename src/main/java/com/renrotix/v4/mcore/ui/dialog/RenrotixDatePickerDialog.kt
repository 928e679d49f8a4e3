package com.renrotix.v4.mcore.ui.dialog

import android.app.DatePickerDialog
import android.content.Context

/** month is zero-based, as in [java.util.Calendar]. */
class RenrotixDatePickerDialog(
    context: Context,
    onDateSetListener: DatePickerDialog.OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, onDateSetListener, year, month, dayOfMonth)
