/*
 * Listener for a calendar animation: when the animation ends it runs the adapter's default end
 * handling and then sets the calendar view's d view to VISIBLE.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarView;

public final class CalendarAnimationListener extends AnimatorListenerAdapter {
    public final CalendarView calendarView;

    public CalendarAnimationListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.calendarView.d.setVisibility(View.VISIBLE);
    }
}
