// Stand-in for the calendar view library's drawn month page (com.haibin.calendarview.MonthView).
// Subclasses draw a day's marks (a), the selected-day background (b, returning whether the marks
// are drawn too) and the day text (c).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    /** Whether the day lies in the shown month and in the calendar's range. */
    protected boolean oooOoo(Calendar calendar) {
        return calendar.getYear() == year && calendar.getMonth() == month
                && (delegate == null || delegate.inRange(calendar));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int k = 0; k < m.size(); k++) {
            Calendar day = m.get(k);
            int x = (k % 7) * o;
            int y = (k / 7) * n;
            boolean isSelected = day.equals(selected);
            boolean drawMarks = false;
            if (isSelected) drawMarks = b(canvas, x, y);
            if (drawMarks) a(canvas, day, x, y);
            c(canvas, day, x, y, false, isSelected);
        }
    }

    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean b(Canvas canvas, int x, int y);

    protected abstract void c(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
