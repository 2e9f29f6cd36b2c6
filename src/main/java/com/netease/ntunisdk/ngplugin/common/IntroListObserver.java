package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.view.banner.BannerView;
import com.netease.kol.vo.IntroductionMaterialResponse;

import java.util.List;

/**
 * Material tab's recommended list: fills the banner, reports its pages, starts its auto loop and shows the first cover; an empty list leaves the banner as it is.
 */
public final class IntroListObserver implements Observer<List<IntroductionMaterialResponse>> {
    public final CreationMaterialFragment fragment;

    public IntroListObserver(CreationMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<IntroductionMaterialResponse> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        BannerView bannerView = fragment.binding.bannerView;
        bannerView.setData(list);
        bannerView.addOnPageChangeListener(new MaterialBannerPageChangeListener(fragment, bannerView, list));
        // Advances every 5000 ms, as the other material banner does.
        bannerView.autoLoopDelay = 5000L;
        bannerView.start();
        fragment.refreshCoverView();
    }
}
