package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

// Error code of the recommended banner request: hides the horizontal row.
public final class RecommendErrorObserver implements Observer {
    public final BannerFragment fragment;

    public RecommendErrorObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.binding.horizontalRecyclerView.setVisibility(View.GONE);
    }
}
