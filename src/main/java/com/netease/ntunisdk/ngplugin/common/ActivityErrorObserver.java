package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

// Error code of the home activity list request: ends the pull-to-refresh spinner.
public final class ActivityErrorObserver implements Observer {
    public final BannerFragment fragment;

    public ActivityErrorObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }
}
