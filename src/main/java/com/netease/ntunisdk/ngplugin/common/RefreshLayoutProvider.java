/*
 * Supplies a non-null container view and the SmartRefreshLayout views that handle refresh and
 * load-more.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutProvider {
    @NonNull ViewGroup getLayout();
    SmartRefreshLayout getRefreshLayout();
    SmartRefreshLayout getLoadMoreLayout();
}
