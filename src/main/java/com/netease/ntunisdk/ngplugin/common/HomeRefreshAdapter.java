/*
 * On pull-to-refresh, resets and reloads a BannerFragment, reloads user info when the host is a
 * MainActivity, and queries grey mode and any filters. It then requests banner info.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.MainActivity;

public final class HomeRefreshAdapter 
        implements 
                SwipeRefreshLayout.OnRefreshListener
    {

    public final Object target; // 持有目标对象的引用

    public HomeRefreshAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        BannerFragment target = (BannerFragment) this.target;
        target.resetAndReload();
        
        if (target.getActivity() instanceof MainActivity) {
            ((MainActivity) target.getActivity()).loadUserInfo();
        }
        target.activityViewModel.queryGreyMode();
        if (target.filterController != null) {
            target.filterController.queryFilters();
        }
        // Banner info is requested 800 ms later on the swipe layout's queue, not together with the
        // other queries.
        target.binding.swipeRefreshLayout.postDelayed(() -> {
            target.activityViewModel.queryBannerInfo();
        }, 800L);
    }
}
