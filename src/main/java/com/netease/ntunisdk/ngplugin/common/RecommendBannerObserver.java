package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

// Recommended banners of the home page: fills the horizontal row, which shows only when there are some.
public final class RecommendBannerObserver implements Observer {
    public final BannerFragment fragment;

    public RecommendBannerObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        BannerFragment fragment = this.fragment;
        if (list == null || list.isEmpty()) {
            fragment.binding.horizontalRecyclerView.setVisibility(View.GONE);
            return;
        }
        fragment.binding.horizontalRecyclerView.setVisibility(View.VISIBLE);
        fragment.horizontalAdapter.setItems(list);
        fragment.horizontalListHelper.checkExposure();
    }
}
