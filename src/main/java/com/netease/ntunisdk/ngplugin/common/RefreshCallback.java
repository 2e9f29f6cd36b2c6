/*
 * Callback for refresh, load-more and retry actions; only onRefresh is handed a
 * SmartRefreshLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshCallback {
    void onRefresh(@NonNull SmartRefreshLayout smartRefreshLayout);

    void onLoadMore();

    void onRetry();
}
