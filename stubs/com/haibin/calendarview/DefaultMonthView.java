// Stand-in for the calendar view library's default month page: day numbers, the selected day on a filled rounded square.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class DefaultMonthView extends MonthView {

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected boolean b(Canvas canvas, int x, int y) {
        float r = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(new RectF(x, y, x + o, y + n), r, r, g);
        return false;
    }

    @Override
    protected void c(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        String text = String.valueOf(calendar.getDay());
        canvas.drawText(text, x + o / 2f, y + p, isSelected ? i : (oooOoo(calendar) ? ooOOoo : a));
    }
}
