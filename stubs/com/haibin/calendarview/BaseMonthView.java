// Stand-in for the calendar view library's month page base (com.haibin.calendarview.BaseMonthView).
// Holds one month as a 6 x 7 grid of days (m), including the neighbouring months' days that fill the
// first and last rows, and the paints and cell sizes its subclasses draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonthView extends View {
    e delegate;
    int year;
    int month;
    /** The grid's days, row by row. */
    public List<Calendar> m = new ArrayList<>();
    protected Calendar selected;
    /** Text of days outside the shown month. */
    protected Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days in the shown month. */
    protected Paint ooOOoo = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected-day fill. */
    protected Paint g = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected-day outline. */
    protected Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected-day text. */
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height, cell width, text baseline within a cell. */
    protected int n;
    protected int o;
    protected float p;

    public BaseMonthView(Context context) {
        super(context);
        // Text size (14sp), colours and styles are fixed here, whereas the library's month views
        // take them from the calendar view's attributes through its delegate.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{a, ooOOoo, i}) {
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
        }
        a.setColor(0xFFCCCCCC);
        ooOOoo.setColor(0xFF333333);
        i.setColor(Color.WHITE);
        g.setColor(0xFF0075FF);
        g.setStyle(Paint.Style.FILL);
        f.setColor(0xFF0075FF);
        f.setStyle(Paint.Style.STROKE);
    }

    void setup(e delegate, int year, int month) {
        this.delegate = delegate;
        this.year = year;
        this.month = month;
        n = delegate.itemHeight;
        Paint.FontMetrics fm = ooOOoo.getFontMetrics();
        p = n / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        m = grid(year, month, delegate.oooOoo);
        selected = delegate.m0;
    }

    static List<Calendar> grid(int year, int month, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>(42);
        for (int k = 0; k < 42; k++) {
            days.add(new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public void setSelectedCalendar(Calendar calendar) {
        selected = calendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(n * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        o = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (delegate == null || o == 0 || n == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = Math.min(6, (int) (event.getX() / o));
            int row = Math.min(5, (int) (event.getY() / n));
            Calendar day = m.get(row * 7 + col);
            if (!delegate.inRange(day)) {
                if (delegate.j0 != null) delegate.j0.oooOoo();
                return true;
            }
            delegate.m0 = day;
            delegate.n0 = day;
            selected = day;
            invalidate();
            if (delegate.k0 != null) delegate.k0.onMonthDateSelected(day, true);
            if (delegate.j0 != null) delegate.j0.oOoooO(day, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
