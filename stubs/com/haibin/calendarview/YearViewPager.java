// Stand-in for the calendar view library's year pager (com.haibin.calendarview.YearViewPager).
// The stand-in calendar opens no year overview, so this pager stays hidden and only keeps its page count.
package com.haibin.calendarview;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    public e a;
    /** Page count: one per year of the range. */
    public int oooooO;
    /** While true, an update rebuilds every page. */
    public boolean ooOOoo;

    YearViewPager(Context context, e delegate) {
        super(context);
        a = delegate;
        oooooO = delegate.T - delegate.S + 1;
        setVisibility(GONE);
    }
}
