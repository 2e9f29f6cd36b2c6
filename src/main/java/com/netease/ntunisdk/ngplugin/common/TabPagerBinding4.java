/*
 * Holds the views of a layout rooted in a LinearLayout that contains an image, a title text, a
 * SlidingTabLayout and a ViewPager, so callers reach them as typed fields. The constructor takes
 * views the caller has already located and stores them unchanged. getRoot returns the root so the
 * whole layout can be attached to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class TabPagerBinding4 implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBinding4(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull SlidingTabLayout tabLayout, @NonNull TextView titleView, @NonNull ViewPager viewPager) {
        this.root = rootView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
