/*
 * Handles a tap on a home page recommended banner. The item's task id goes to
 * TaskRouterInterceptor, and its callback chooses between the task detail screen and the event
 * detail screen. The fragment supplies the activity and context used to start either one.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;

import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.route.interceptor.TaskRouterInterceptor;
import com.netease.kol.vo.RecommendBannerBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Tap on a recommended banner card of the home page: opens its task (task detail or event detail, as the server says).
public final class RecommendClickHandler implements Function2 {
    public final BannerFragment fragment;

    public RecommendClickHandler(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        // The position argument is ignored; only the banner's task id is used.
        RecommendBannerBean banner = (RecommendBannerBean) item;
        final BannerFragment fragment = this.fragment;
        final Long taskId = banner.getTaskId();
        TaskRouterInterceptor.INSTANCE.startTaskActivity(taskId, new Function1() {
            @Override
            public Object invoke(Object isNew) {
                // true opens TaskDetailActivity; false starts EventDetailActivity with the id
                // under the taskId extra.
                if ((Boolean) isNew) {
                    TaskDetailActivity.Companion.newInstance(fragment.requireActivity(), taskId, null);
                } else {
                    Intent intent = new Intent(fragment.requireContext(), EventDetailActivity.class);
                    intent.putExtra("taskId", taskId);
                    fragment.startActivity(intent);
                }
                return null;
            }
        });
        return null;
    }
}
