/*
 * Serves pages straight from the activity's fragments list, and the list's size sets the page
 * count. The list must therefore be filled before the pager asks for items. Only the visible
 * fragment is resumed, as set by the behavior flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.netease.kol.activity.PersonalPurseActivity;

/**
 * Pages of the wallet screen: the record fragments PersonalPurseActivity put in its list.
 */
public final class PurseTabAdapter extends FragmentPagerAdapter {
    public final PersonalPurseActivity host;

    public PurseTabAdapter(PersonalPurseActivity personalPurseActivity, FragmentManager fragmentManager) {
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.host = personalPurseActivity;
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        // Throws if position is past the end of the list, and the cast fails if an element is not
        // a Fragment.
        return (Fragment) this.host.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.host.fragments.size();
    }
}
