/*
 * Forwards a SwipeRefreshLayout pull-to-refresh to ExcellentWorkListActivity.handleRefresh; the
 * stored target must be that activity or null, otherwise the cast in onRefresh throws.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;

public final class ImageCaptureCallbackWrapper implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public ImageCaptureCallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        ExcellentWorkListActivity.handleRefresh((ExcellentWorkListActivity) this.target);
    }
}
