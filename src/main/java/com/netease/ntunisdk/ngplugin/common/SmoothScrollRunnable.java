/*
 * Runs smoothScrollToPosition on the calendar's v field with a stored position. The scroll happens
 * when the runnable is run, not when it is built.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.datepicker.MaterialCalendar;

public final class SmoothScrollRunnable implements Runnable {
    public final MaterialCalendar calendar;
    public final int position;

    public SmoothScrollRunnable(MaterialCalendar materialCalendar, int i) {
        this.calendar = materialCalendar;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.calendar.v.smoothScrollToPosition(this.position);
    }
}
