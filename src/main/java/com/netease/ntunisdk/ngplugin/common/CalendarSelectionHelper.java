/*
 * Updates the wrapped CalendarView's delegate when a date is chosen, either by refreshing the
 * current page or by moving the month pager to the date's page. Both methods write delegate.n0
 * and, under a condition, delegate.m0 before refreshing the pager views.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekViewPager;

public final class CalendarSelectionHelper {

    public final CalendarView calendarView;

    public CalendarSelectionHelper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public final void selectCalendar(Calendar calendar, boolean isClick) {
        int year = calendar.getYear();
        int currentYear = calendarView.oooooO.d0.getYear();
        com.haibin.calendarview.e delegate = calendarView.oooooO;
        // The method exits early without touching the delegate when the calendar's year and month
        // match delegate.d0 and the pager's current item differs from delegate.h0.
        if (year == currentYear
                && calendar.getMonth() == delegate.d0.getMonth()
                && calendarView.ooOOoo.getCurrentItem() != delegate.h0) {
            return;
        }
        delegate.n0 = calendar;
        // delegate.m0 changes only when OOOoOO is 0 or the call came from a click, while n0 is
        // always updated.
        if (delegate.OOOoOO == 0 || isClick) {
            delegate.m0 = calendar;
        }
        calendarView.a.oooOoo(calendar);
        calendarView.ooOOoo.oooOoo();
        if (calendarView.d != null) {
            int selectMode = delegate.OOOoOO;
        }
    }

    public final void scrollToCalendar(Calendar calendar, boolean isClick) {
        com.haibin.calendarview.e delegate = calendarView.oooooO;
        delegate.n0 = calendar;
        // Unlike selectCalendar, m0 is also refreshed when the calendar already equals it.
        if (delegate.OOOoOO == 0 || isClick || calendar.equals(delegate.m0)) {
            delegate.m0 = calendar;
        }
        // month page index counted from the first month of the calendar range
        int yearOffset = (calendar.getYear() - delegate.S) * 12;
        // For a calendar in year S + 1, month 3, with U = 1, the position is 3 + 12 - 1 = 14.
        int position = delegate.n0.getMonth() + yearOffset - delegate.U;
        WeekViewPager weekViewPager = calendarView.a;
        // When OOOoOO on the week pager's delegate is non-zero, each week child whose list m lacks
        // m0 has t set to -1 and is redrawn.
        if (weekViewPager.a.OOOoOO != 0) {
            for (int i = 0; i < weekViewPager.getChildCount(); i++) {
                BaseWeekView weekView = (BaseWeekView) weekViewPager.getChildAt(i);
                if (!weekView.m.contains(weekView.oooooO.m0)) {
                    weekView.t = -1;
                    weekView.invalidate();
                }
            }
        }
        calendarView.ooOOoo.setCurrentItem(position, false);
        calendarView.ooOOoo.oooOoo();
        if (calendarView.d != null && (delegate.OOOoOO == 0 || isClick || delegate.n0.equals(delegate.m0))) {
            int weekStart = delegate.oooOoo;
        }
    }

}
