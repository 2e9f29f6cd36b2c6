// Stand-in for the calendar view library's week pager (com.haibin.calendarview.WeekViewPager).
// The stand-in calendar always shows whole months, so this pager stays hidden; it keeps the week
// count of the range and the week that holds the selection.
package com.haibin.calendarview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {
    public e a;
    public CalendarLayout b;
    /** True while a page change comes from code rather than a swipe. */
    public boolean c;
    /** While true, an update rebuilds every page. */
    public boolean oooooO;
    int weekCount;
    int selectedWeek;

    WeekViewPager(Context context, e delegate) {
        super(context);
        a = delegate;
        setVisibility(GONE);
        oOoooO();
    }

    /** Recounts the weeks of the range. */
    public void oOoooO() {
        weekCount = weekIndex(a.max()) + 1;
    }

    /** Moves to the week that holds the given day. */
    public void oooOoo(Calendar calendar) {
        selectedWeek = weekIndex(calendar);
        c = false;
    }

    private int weekIndex(Calendar day) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(a.S, a.U - 1, a.W);
        int lead = (start.get(java.util.Calendar.DAY_OF_WEEK) - a.oooOoo + 7) % 7;
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.clear();
        end.set(day.getYear(), day.getMonth() - 1, day.getDay());
        long days = (end.getTimeInMillis() - start.getTimeInMillis()) / 86_400_000L;
        return (int) ((days + lead) / 7);
    }
}
