package com.netease.ntunisdk.ngplugin.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Reads a date text in the given pattern into a Calendar; text that does not parse gives the current time. */
object DateFormatUtils {
    fun format(date: String?, pattern: String): Calendar {
        val calendar = Calendar.getInstance()
        if (!date.isNullOrEmpty()) {
            try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.let { calendar.time = it }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return calendar
    }
}
