package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import com.netease.kol.route.interceptor.TaskRouterInterceptor;
import com.netease.kol.viewmodel.BaseViewModel;
import com.netease.kol.vo.TaskDetail;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;

/**
 * Click callback for an activity card: a task opens its detail screen, and null reloads the tab.
 */
public final class ActivityCardClickHandler implements GoodWorkCallback {
    public final BannerFragment host;

    public ActivityCardClickHandler(BannerFragment host) {
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        TaskDetail it = (TaskDetail) obj;
        int i = BannerFragment.HOME_DEFAULT_INDEX;
        BannerFragment host = this.host;
        // A null task means there is nothing to open, so the host resets and reloads instead.
        if (it != null) {
            host.getClass();
            BaseViewModel scope = TaskRouterInterceptor.INSTANCE.getViewModel();
            TaskRouterInterceptor.INSTANCE.startTaskActivity(it.getId(), new TaskDetailNavigator(host, it));
            // Every tracking value is sent as a string, including the numeric id and type.
            HashMap map = new HashMap();
            map.put("title", it.getTitle());
            map.put("activity_id", String.valueOf(it.getId()));
            map.put("activity_type", String.valueOf(it.getTaskType()));
            KolUsage.trackButtonClick("活动卡片", "activity_card", "activity", map);
        } else {
            host.resetAndReload();
        }
        return null;
    }
}
