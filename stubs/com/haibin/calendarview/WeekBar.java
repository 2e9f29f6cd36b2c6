// Stand-in for the calendar view library's weekday header (com.haibin.calendarview.WeekBar).
// The plain class shows the seven short weekday names; subclasses fill their own children.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (getClass() == WeekBar.class) {
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    /** Relabels the children for a week that starts on firstDayOfWeek (1 Sunday, 2 Monday, 7 Saturday). */
    public void oOoooO(int firstDayOfWeek) {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays(); // index 1 = Sunday
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            if (getChildAt(i) instanceof TextView) {
                int dow = (firstDayOfWeek - 1 + i) % 7 + 1;
                ((TextView) getChildAt(i)).setText(names[dow]);
            }
        }
    }
}
