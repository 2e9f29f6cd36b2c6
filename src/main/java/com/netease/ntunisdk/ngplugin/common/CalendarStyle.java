/*
 * Resolves the theme's Material calendar style into ready-made cell styles for days and years plus
 * a Paint for range fill. The constructor finds the style id through the materialCalendarStyle
 * theme attribute and opens that style's MaterialCalendar attributes. It then turns each day and
 * year style reference into a CalendarCellStyle and builds the Paint from the range fill color.
 * Every field is final and is set once in the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

/** Container class for day and year styling. */
public final class CalendarStyle {

  @NonNull public final CalendarCellStyle dayStyle;
  @NonNull public final CalendarCellStyle dayInvalidStyle;
  @NonNull public final CalendarCellStyle daySelectedStyle;
  @NonNull public final CalendarCellStyle dayTodayStyle;

  @NonNull public final CalendarCellStyle yearStyle;
  @NonNull public final CalendarCellStyle yearSelectedStyle;
  @NonNull public final CalendarCellStyle yearTodayStyle;

  @NonNull public final Paint rangePaint;

  public CalendarStyle(@NonNull Context context) {
    // The data field of the resolved theme value is used as the style resource id for
    // obtainStyledAttributes below.
    int calendarStyle =
        ThemeAttrUtils.requireThemeAttr(
                context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName())
            .data;

    TypedArray array =
        context.obtainStyledAttributes(calendarStyle, R.styleable.MaterialCalendar);

    // getResourceId returns 0 when the style leaves an attribute unset, and that 0 is passed on to
    // fromStyle unchanged.
    dayStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));

    // This is read before the array is recycled, while the attributes are still valid.
    ColorStateList rangeFillColor =
        StyledColorUtils.getColorStateListAttr(
            context, array, R.styleable.MaterialCalendar_rangeFillColor);
    yearStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarCellStyle.fromStyle(
            context, array.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));

    rangePaint = new Paint();
    // Only the list's default color is kept, so any state-specific colors in rangeFillColor have
    // no effect on rangePaint.
    rangePaint.setColor(rangeFillColor.getDefaultColor());
    // This must stay after the last read from the array, because reads from a recycled TypedArray
    // are invalid.
    array.recycle();
  }
}
