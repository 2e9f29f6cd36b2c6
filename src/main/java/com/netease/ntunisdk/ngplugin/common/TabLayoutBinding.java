/*
 * Bundles a constraint layout root with a tab layout, an image view and a view pager, holding
 * typed references to each. getRoot returns the constraint layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the four given views and does not check how they relate in the layout.
     */
    public TabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView imageView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
