package com.netease.ntunisdk.ngplugin.common;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of the creation tab's pager: on the material page pull-to-refresh follows whether
 * the app bar is at its top; the course page always allows it.
 */
public final class TabPageListener implements ViewPager.OnPageChangeListener {
    public final MainTabFragment fragment;

    public TabPageListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            fragment.binding.refreshLayout.setEnabled(fragment.isActive);
        } else if (position == 1) {
            fragment.binding.refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
