/*
 * Feeds vertical scroll progress to the task detail screen. Each scroll change divides scrollY by
 * the pixel height of 224dp and passes the result to updateToolbarAlpha.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class TaskDetailScrollListener implements View.OnScrollChangeListener {
    public final TaskDetailActivity activity;

    public TaskDetailScrollListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        TaskDetailActivity activity = this.activity;
        ParamChecks.checkParamNotNull(activity, "this$0");
        // The ratio is not clamped here: it is 0 at the top, 1 once scrollY equals 224dp in
        // pixels, and above 1 beyond that. Horizontal offsets and old positions are ignored.
        activity.updateToolbarAlpha(scrollY / ExtentionsKt.dpToPx(224.0F));
    }

}
