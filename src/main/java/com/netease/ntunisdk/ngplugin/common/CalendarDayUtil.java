package com.netease.ntunisdk.ngplugin.common;

import com.haibin.calendarview.Calendar;

/** Day arithmetic for the date-select calendar (months 1-12). */
public final class CalendarDayUtil {
    private CalendarDayUtil() {
    }

    /** Number of days in the month. */
    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The week (row, from 1) of the month grid that holds the day, for a week starting on weekStart (1 Sunday, 2 Monday, 7 Saturday). */
    public static int getWeekFromDayInMonth(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        return (calendar.getDay() + lead - 1) / 7 + 1;
    }
}
