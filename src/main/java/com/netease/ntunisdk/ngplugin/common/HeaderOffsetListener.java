package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.appbar.AppBarLayout;

// The home activity page's app bar offset: fades the parent's header and allows pull-to-refresh only when expanded.
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final BannerFragment fragment;

    public HeaderOffsetListener(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        BannerFragment fragment = this.fragment;
        fragment.scrollY = Math.abs(verticalOffset);
        fragment.updateHeaderAlpha(false);
        fragment.binding.swipeRefreshLayout.setEnabled(verticalOffset == 0);
    }
}
