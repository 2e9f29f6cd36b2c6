// Stand-in for the calendar view library's calendar (com.haibin.calendarview.CalendarView), under the
// library's short member names the app calls: a weekday header over a month pager; tapping a day in
// range selects it and reports it to the select listener (d), paging reports the month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarView extends LinearLayout {
    /** The shared state. */
    public final e oooooO;
    public final MonthViewPager ooOOoo;
    public final WeekViewPager a;
    public final YearViewPager c;

    /** Date selection listener. */
    public interface d {
        /** A day was selected; isClick is false when the selection came from code. */
        void oOoooO(Calendar calendar, boolean isClick);

        /** A day outside the range was tapped. */
        void oooOoo();
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** The pagers' own selection callbacks. */
    public interface OnInnerDateSelectedListener {
        void onMonthDateSelected(Calendar calendar, boolean isClick);

        void onWeekDateSelected(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        oooooO = new e(context.getResources().getDisplayMetrics().density);
        WeekBar weekBar = new WeekBar(context);
        weekBar.oOoooO(oooooO.oooOoo);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ooOOoo = new MonthViewPager(context, oooooO);
        addView(ooOOoo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        a = new WeekViewPager(context, oooooO);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        c = new YearViewPager(context, oooooO);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ooOOoo.h = true;
        ooOOoo.setCurrentItem(oooooO.h0, false);
    }

    public int getCurYear() {
        return oooooO.d0.getYear();
    }

    public int getCurMonth() {
        return oooooO.d0.getMonth();
    }

    public int getCurDay() {
        return oooooO.d0.getDay();
    }

    /** Whether the day lies in the selectable range. */
    public boolean oOoooO(Calendar calendar) {
        return oooooO.inRange(calendar);
    }

    /** Selects the given day (month 1-12) and shows its month; days outside the range are ignored. */
    public void oooOoo(int year, int month, int day) {
        Calendar calendar = new Calendar(year, month, day);
        if (!oooooO.inRange(calendar)) return;
        oooooO.m0 = calendar;
        oooooO.n0 = calendar;
        ooOOoo.h = true;
        ooOOoo.setCurrentItem(month + (year - oooooO.S) * 12 - oooooO.U, false);
        ooOOoo.oooOoo();
        a.oooOoo(calendar);
        if (oooooO.j0 != null) oooooO.j0.oOoooO(calendar, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        oooooO.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(d listener) {
        oooooO.j0 = listener;
    }
}
