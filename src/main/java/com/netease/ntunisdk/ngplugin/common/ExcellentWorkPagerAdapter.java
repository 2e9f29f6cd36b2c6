/*
 * Serves the host activity's fragment list to a view pager. It reads getFragments() on every call,
 * so the page count and the pages follow whatever that list holds at the time.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;

/**
 * Pages of the excellent-work list screen: the list fragments ExcellentWorkListActivity put in its list.
 */
public final class ExcellentWorkPagerAdapter extends FragmentPagerAdapter {
    public final ExcellentWorkListActivity host;

    public ExcellentWorkPagerAdapter(ExcellentWorkListActivity excellentWorkListActivity, FragmentManager fragmentManager) {
        // With this behavior, only the page on screen is moved to the resumed state, and
        // neighbouring pages stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = excellentWorkListActivity;
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return this.host.getFragments().get(position);
    }

    @Override
    public final int getCount() {
        return this.host.getFragments().size();
    }
}
