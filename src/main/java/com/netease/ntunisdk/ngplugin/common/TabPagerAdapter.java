package com.netease.ntunisdk.ngplugin.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pages come from the host's fragments list. getCount is fixed at 4, so that list must have
 * entries at indices 0 to 3.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final CreationMaterialFragment host;

    public TabPagerAdapter(CreationMaterialFragment creationMaterialFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = creationMaterialFragment;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        CreationMaterialFragment creationMaterialFragment = this.host;
        Fragment fragment = creationMaterialFragment.fragments.get(i);
        creationMaterialFragment.getChildFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return 4;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    @NonNull
    public final Fragment getItem(int i) {
        return this.host.fragments.get(i);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @Nullable
    public final CharSequence getPageTitle(int i) {
        CreationMaterialFragment creationMaterialFragment = this.host;
        if (i == 0) {
            return creationMaterialFragment.getString(2131887500);
        }
        if (i == 1) {
            return creationMaterialFragment.getString(2131887993);
        }
        if (i == 2) {
            return creationMaterialFragment.getString(2131888768);
        }
        if (i != 3) {
            return "";
        }
        return creationMaterialFragment.getString(2131887532);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        Object itemInstantiateItem = super.instantiateItem(viewGroup, i);
        Fragment fragment = (Fragment) itemInstantiateItem;
        this.host.getChildFragmentManager().beginTransaction().show(fragment).commit();
        return itemInstantiateItem;
    }
}
