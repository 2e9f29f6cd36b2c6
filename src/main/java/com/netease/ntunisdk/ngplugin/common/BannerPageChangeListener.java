/*
 * Logs a banner exposure event when a banner page is selected. It logs only if the fragment is
 * visible, the banner's top edge is below the top of the screen, and the parent home fragment
 * shows its first tab. onPageSelected reads the fragment's binding and parent at call time. The
 * other two callbacks do nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.databinding.FragmentHomeV2Binding;
import com.netease.kol.vo.BannerInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;

public final class BannerPageChangeListener implements OnPageChangeListener {
    public final List banners;
    public final BannerFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public BannerPageChangeListener(BannerFragment fragment, List banners) {
        this.fragment = fragment;
        this.banners = banners;
    }

    @Override
    public void onPageSelected(int position) {
        int[] location = new int[2];
        // getLocationOnScreen puts x in location[0] and y in location[1]. A y of 0 or less counts
        // as not on screen, so nothing is logged.
        this.fragment.binding.banner.getLocationOnScreen(location);
        if (this.fragment.isVisible() && location[1] > 0) {
            // Report exposure only when the parent container shows its first tab
            int onFirstTab = 0;
            // Any other parent type leaves the flag at 0, so no exposure is logged.
            if (this.fragment.getParentFragment() instanceof HomeFragmentV2) {
                FragmentHomeV2Binding binding = ((HomeFragmentV2) this.fragment.getParentFragment()).getBinding();
                int currentTab = 0;
                // A missing binding or tab layout leaves currentTab at 0, which counts as the
                // first tab.
                if (!(binding == null || binding.tablayout == null)) {
                    currentTab = binding.tablayout.getCurrentTab();
                }
                if (currentTab == 0) {
                    onFirstTab = 1;
                }
            }
            if (onFirstTab != 0) {
                HashMap params = new HashMap();
                // The index is 1-based, so page position 0 is sent as "1".
                params.put("index", String.valueOf(position + 1));
                // The page position is used directly as the list index, so banners must line up
                // with the pages.
                params.put("banner_id", String.valueOf(((BannerInfo) this.banners.get(position)).id));
                KolUsage.trackClickView("【banner】曝光", "banner", "activity", params);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
