// Stand-in for the calendar view library's shared state (its delegate, kept under the library's short name "e").
// S/U/W are the first year, month and day of the range, T/V/X the last; d0 is today, m0 the selected
// day, n0 the day the pagers index on; j0 the app's select listener; k0 the pagers' inner listener.
package com.haibin.calendarview;

public final class e {
    public int S = 1971;
    public int T = 2055;
    public int U = 1;
    public int V = 12;
    public int W = 1;
    public int X = 31;
    /** Index of the month page that holds today. */
    public int h0;
    /** First day of the week: 1 Sunday, 2 Monday, 7 Saturday. */
    public int oooOoo = 1;
    /** Height of one day row in pixels. */
    public int itemHeight;
    public Calendar d0;
    public Calendar m0;
    public Calendar n0;
    public CalendarView.d j0;
    public CalendarView.OnInnerDateSelectedListener k0;
    CalendarView.OnMonthChangeListener monthChangeListener;

    e(float density) {
        itemHeight = (int) (46 * density + 0.5f);
        java.util.Calendar now = java.util.Calendar.getInstance();
        d0 = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        h0 = d0.getMonth() + (d0.getYear() - S) * 12 - U;
        m0 = OOOoOO();
        n0 = m0;
    }

    Calendar min() {
        return new Calendar(S, U, W);
    }

    Calendar max() {
        return new Calendar(T, V, X);
    }

    boolean inRange(Calendar c) {
        return c != null && c.compareTo(min()) >= 0 && c.compareTo(max()) <= 0;
    }

    int monthCount() {
        return (T - S) * 12 - U + 1 + V;
    }

    /** Today, or the nearest end of the range when today lies outside it. */
    public Calendar OOOoOO() {
        Calendar today = new Calendar(d0.getYear(), d0.getMonth(), d0.getDay());
        if (today.compareTo(min()) < 0) return min();
        if (today.compareTo(max()) > 0) return max();
        return today;
    }

    /** Carries the marks of the selected day over to it; this stand-in keeps no day marks, so there is nothing to copy. */
    public void oooooO() {
    }
}
