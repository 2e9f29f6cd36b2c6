/*
 * Forwards a tapped day from the calendar to the owning DateSelectDialog's listener as year, month
 * and day, then dismisses that dialog; other callbacks do nothing.
 */
package com.netease.kol.view.dialog

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarSelectListener(private val dialog: DateSelectDialog) : CalendarView.d {

    override fun oOoooO(calendar: Calendar?, isClick: Boolean) {
        calendar?.let {
            if (isClick) {
                dialog.listener?.onDateSelected(calendar.year, calendar.month, calendar.day)
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun oooOoo() {
    }
}
