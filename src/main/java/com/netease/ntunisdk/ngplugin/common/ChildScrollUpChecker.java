/*
 * Tells a SwipeRefreshLayout whether its content can still scroll up, using the web view's
 * vertical scroll offset so that a pull gesture refreshes only when the page sits at its top.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.WebActivity;

/** 实现了{@link SwipeRefreshLayout.OnChildScrollUpCallback}，
 * 用于支持{@link WebActivity}实现下拉刷新 */
public final class ChildScrollUpChecker implements SwipeRefreshLayout.OnChildScrollUpCallback {

    /** 持有一个反向引用 */
    public final WebActivity activity;

    public ChildScrollUpChecker(WebActivity activity) {
        this.activity = activity;
    }

    /** 若网页已向下滚动过，则无法处理下拉刷新事件 */
    @Override
    public final boolean canChildScrollUp(
            @NonNull SwipeRefreshLayout parent,
            @Nullable View child)
    {
        // A true result makes SwipeRefreshLayout give the gesture to the page instead of
        // refreshing. parent and child are ignored, so activity.binding must be set before the
        // first touch.
        return activity.binding.webView.getScrollY() > 0;
    }
}
