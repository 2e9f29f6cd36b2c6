/*
 * Click listener that, on every click, asks the held activity to evaluate the course with the
 * value 5 and then shows a success toast.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.creative.CourseDetailV2Activity;

public final class CourseDetailClickListener2 implements View.OnClickListener {
    public final CourseDetailV2Activity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ParamChecks.checkParamNotNull(activity, "this$0");
        // The evaluation runs before the toast is shown.
        activity.evaluateCourse(5);
        activity.showSuccessToast();
    }

    public CourseDetailClickListener2(CourseDetailV2Activity activity) {
        this.activity = activity;
    }
}
