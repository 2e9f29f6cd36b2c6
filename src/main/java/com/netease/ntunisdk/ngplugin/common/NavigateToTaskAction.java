/*
 * Callback that takes a Boolean and opens a task screen from a QueryActivity. True opens
 * TaskDetailActivity for the task's id; false starts EventDetailActivity with the id in the
 * "taskId" extra. Both paths return null.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.vo.TaskDetail;

public final class NavigateToTaskAction implements Function1 {

    public final QueryActivity activity;
    public final TaskDetail task;

    public NavigateToTaskAction(QueryActivity queryActivity, TaskDetail task) {
        this.activity = queryActivity;
        this.task = task;
    }

    @Override
    public final Object invoke(Object contains) {
        Boolean bool = (Boolean) contains;
        // Calling getClass throws a NullPointerException here if the activity is null, before any
        // navigation starts.
        this.activity.getClass();
        if (bool.booleanValue()) {
            TaskDetailActivity.Companion.newInstance(this.activity, this.task.getId(), null);
            return null;
        }
        Intent showEventDetail = new Intent(this.activity, EventDetailActivity.class);
        showEventDetail.putExtra("taskId", this.task.getId());
        this.activity.startActivity(showEventDetail);
        return null;
    }
}
