package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

// Error code of the banner request: hides the banner view.
public final class BannerErrorObserver implements Observer {
    public final BannerFragment fragment;

    public BannerErrorObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        this.fragment.binding.banner.setVisibility(View.GONE);
    }
}
