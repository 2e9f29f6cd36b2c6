package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

import com.youth.banner.Banner;

import java.util.List;

// Banners of the home page: shows them in the banner view (taps and page exposure tracked), or hides it when there are none.
public final class BannerListObserver implements Observer {
    public final BannerFragment fragment;

    public BannerListObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List banners = (List) value;
        BannerFragment fragment = this.fragment;
        Banner banner = fragment.binding.banner;
        if (banners == null || banners.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter(fragment.context, banners));
        banner.setOnBannerListener(new KolCallbackAdapter());
        banner.addOnPageChangeListener(new BannerPageChangeListener(fragment, banners));
    }
}
