/*
 * Callback run with a completion flag that opens either the task detail screen or the event detail
 * screen for one task id from MainActivity.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.TaskDetailActivity;

public final class TaskNavigationCallback implements Function1 {
    public final MainActivity activity;
    public final long taskId;

    public TaskNavigationCallback(MainActivity activity, long taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object isComplete) {
        MainActivity activity = this.activity;
        // Throws NullPointerException here if the activity is null.
        activity.getClass();
        // The argument must be a Boolean; null or any other type throws when it is cast and
        // unboxed.
        boolean completed = (boolean) isComplete;
        long taskId = this.taskId;

        // A completed task opens TaskDetailActivity through its companion helper; otherwise
        // EventDetailActivity starts with the id in its "taskId" extra.
        if (completed) {
            TaskDetailActivity.Companion.newInstance(activity, taskId, null);
        } else {
            activity.startActivity(
                    new Intent(activity, EventDetailActivity.class).putExtra("taskId", taskId));
        }

        return null;
    }
}
