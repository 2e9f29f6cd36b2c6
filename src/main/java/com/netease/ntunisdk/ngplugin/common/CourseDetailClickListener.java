/*
 * Handles a click by asking the course detail activity to evaluate the course with the value 4,
 * then showing a success toast, in that order.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.creative.CourseDetailV2Activity;

public final class CourseDetailClickListener implements View.OnClickListener {
    public final CourseDetailV2Activity activity;

    public CourseDetailClickListener(CourseDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.evaluateCourse(4);
        activity.showSuccessToast();
    }
}
