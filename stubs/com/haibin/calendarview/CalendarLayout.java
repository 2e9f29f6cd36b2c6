// Stand-in for the calendar view library's folding container (com.haibin.calendarview.CalendarLayout).
// It remembers which row of the month holds the selection, the row a folded (week) view would show.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    int selectPosition;
    int selectWeek;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The selected day's index in the month grid. */
    public void ooOOoo(int position) {
        selectPosition = position;
    }

    /** The selected day's week (row) in the month, from 1. */
    public void a(int week) {
        selectWeek = week;
    }
}
