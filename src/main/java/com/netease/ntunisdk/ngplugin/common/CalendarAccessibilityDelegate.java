/*
 * Accessibility delegate for a Material calendar. After the default node setup, it sets the node's
 * hint to the toggle that currently applies: switch to year selection while the day selector frame
 * is visible, otherwise switch to day selection.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final MaterialCalendar calendar;

    public CalendarAccessibilityDelegate(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        String string;
        // Super runs first so the default node info is filled in before the hint is set on top of
        // it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // requireView below throws if the calendar fragment has no view yet, so this only works
        // once that view exists.
        MaterialCalendar materialCalendar = this.calendar;
        // 日视图可见时提示切换到年份选择，否则提示切换到日期选择
        if (materialCalendar.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame).getVisibility() == View.VISIBLE) {
            string = materialCalendar.getString(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            string = materialCalendar.getString(R.string.mtrl_picker_toggle_to_day_selection);
        }
        info.setHintText(string);
    }
}
