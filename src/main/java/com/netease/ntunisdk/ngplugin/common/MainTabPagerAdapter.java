/*
 * A pager adapter whose pages and count come straight from the host fragment's fragments list, so
 * that list's order and size decide what the pager shows. Tab titles are looked up from string
 * resources by position.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of the creation tab: the fragments MainTabFragment put in its list, 0 materials and
 * 1 courses.
 */
public final class MainTabPagerAdapter extends FragmentPagerAdapter {
    public final MainTabFragment host;

    public MainTabPagerAdapter(MainTabFragment host, FragmentManager fragmentManager) {
        // With this behavior, only the page on screen is moved to the resumed state, and the other
        // pages stay started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = host;
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        // The position always falls between 0 and getCount() - 1, so it indexes the host list
        // directly.
        return (Fragment) this.host.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.host.fragments.size();
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.host.getString(R.string.material);
        }
        if (position == 1) {
            return this.host.getString(R.string.course);
        }
        // Every position after 1 gets an empty title rather than null.
        return "";
    }
}
