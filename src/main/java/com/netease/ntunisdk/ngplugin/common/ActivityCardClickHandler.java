/*
 * Handles a tap on an activity card. With a task, it opens that task's activity screen through the
 * router interceptor, passing a navigator built from the fragment and task, and records a button
 * click carrying the task's title, id and type. With no task, it asks the banner fragment to reset
 * and reload.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import com.netease.kol.route.interceptor.TaskRouterInterceptor;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.TaskDetail;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;

public final class ActivityCardClickHandler implements GoodWorkCallback {
    public final BannerFragment host;

    public ActivityCardClickHandler(BannerFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        TaskDetail task = (TaskDetail) value;
        BannerFragment host = this.host;
        if (task != null) {
            host.getClass();
            BaseViewModel scope = TaskRouterInterceptor.INSTANCE.getViewModel();
            TaskRouterInterceptor.INSTANCE.startTaskActivity(task.getId(), new TaskDetailNavigator(host, task));
            HashMap map = new HashMap();
            map.put("title", task.getTitle());
            map.put("activity_id", String.valueOf(task.getId()));
            map.put("activity_type", String.valueOf(task.getTaskType()));
            KolUsage.trackButtonClick("活动卡片", "activity_card", "activity", map);
        } else {
            // A null task is treated as a request to refresh the banner content.
            host.resetAndReload();
        }
        return null;
    }
}
