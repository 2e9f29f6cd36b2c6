/*
 * Pager adapter for four fixed tabs whose fragments live in the host's fragments list. Pages are
 * shown and hidden through the host's child fragment manager rather than torn down.
 * instantiateItem shows the fragment after the superclass adds it, and destroyItem only hides it,
 * so each fragment keeps its view and state when scrolled away. getItem hands back the same list
 * entries every time.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final CreationMaterialFragment host;

    public TabPagerAdapter(CreationMaterialFragment host, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.host = host;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        CreationMaterialFragment creationMaterialFragment = this.host;
        Fragment fragment = creationMaterialFragment.fragments.get(position);
        creationMaterialFragment.getChildFragmentManager().beginTransaction().hide(fragment).commit();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // Fixed at four, so host.fragments must hold at least four entries, or getItem fails with
        // an index error.
        return 4;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    @NonNull
    public final Fragment getItem(int position) {
        return this.host.fragments.get(position);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    @Nullable
    public final CharSequence getPageTitle(int position) {
        // Positions 0 to 3 map to string resources; any other position gets an empty title.
        CreationMaterialFragment creationMaterialFragment = this.host;
        if (position == 0) {
            return creationMaterialFragment.getString(R.string.string_058c);
        }
        if (position == 1) {
            return creationMaterialFragment.getString(R.string.tv_category_text_0779);
        }
        if (position == 2) {
            return creationMaterialFragment.getString(R.string.tv_category_text_0a80);
        }
        if (position != 3) {
            return "";
        }
        return creationMaterialFragment.getString(R.string.tv_category_text);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass obtains the fragment through getItem and adds it. Showing it then
        // reverses any earlier hide from destroyItem.
        Object item = super.instantiateItem(container, position);
        Fragment fragment = (Fragment) item;
        this.host.getChildFragmentManager().beginTransaction().show(fragment).commit();
        return item;
    }
}
