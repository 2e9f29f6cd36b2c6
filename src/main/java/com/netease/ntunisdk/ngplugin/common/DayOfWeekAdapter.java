/*
 * Supplies the row of weekday headers for a calendar grid: one cell per day of the week, starting
 * at a chosen first day and wrapping past the last day back to the start. Each cell shows the
 * day's narrow or short name in the view's locale. Its content description uses the long name in
 * the default locale. One shared Calendar is moved to each day before its name is read, so every
 * header is built from that single mutable object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public final class DayOfWeekAdapter extends BaseAdapter {

    @NonNull
    public final Calendar calendar;
    /**
     * Narrow names on Android O and later, short names on older versions.
     */
    public static final int dayNameStyle;

    static {
        dayNameStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    }

    public final int firstDayOfWeek;
    public final int daysInWeek;

    public DayOfWeekAdapter() {
        Calendar calendar = CalendarUtils.getCalendarOf(null);
        this.calendar = calendar;
        // This is 7 for a Gregorian calendar.
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    /**
     * The given first day replaces the locale's and should be a Calendar day constant from 1 to
     * daysInWeek; otherwise the single wrap below cannot bring the result into range.
     */
    public DayOfWeekAdapter(int firstDayOfWeek) {
        Calendar calendar = CalendarUtils.getCalendarOf(null);
        this.calendar = calendar;
        this.daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        // Positions past the week return null rather than wrapping a second time.
        if (position >= daysInWeek) {
            return null;
        }
        int item = position + firstDayOfWeek;
        // With 7 days and first day 2 (Monday), position 6 gives 8, which wraps to 1 (Sunday).
        return item > daysInWeek ? item - daysInWeek : item;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id of 0.
        return 0;
    }

    @Nullable
    @Override
    @SuppressLint("WrongConstant")
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) convertView;

        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        int item = position + firstDayOfWeek;

        int displayedFirstDayOfWeek = item > daysInWeek ? item - daysInWeek : item;

        // Setting DAY_OF_WEEK moves the shared calendar within its current week, so getDisplayName
        // reports the day chosen for this cell.
        calendar.set(Calendar.DAY_OF_WEEK, displayedFirstDayOfWeek);

        Configuration configuration = textView.getResources().getConfiguration();
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, configuration.locale));

        textView.setContentDescription(
                String.format(
                        parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

        return textView;
    }
}
