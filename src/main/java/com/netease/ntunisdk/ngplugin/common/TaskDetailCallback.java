/*
 * Given a TaskDetail, asks TaskRouterInterceptor to start the task screen for its id. It passes a
 * NavigateToTaskAction bound to the held QueryActivity. Null input does nothing, and invoke always
 * returns null.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.route.interceptor.TaskRouterInterceptor;
import com.netease.kol.vo.TaskDetail;

public final class TaskDetailCallback implements GoodWorkCallback {
    public final QueryActivity activity;

    public TaskDetailCallback(QueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast happens before the null check, so a non-TaskDetail argument throws
        // ClassCastException.
        TaskDetail detail = (TaskDetail) value;
        if (detail != null) {
            TaskRouterInterceptor.INSTANCE.startTaskActivity(detail.getId(), new NavigateToTaskAction(this.activity, detail));
        }
        return null;
    }
}
