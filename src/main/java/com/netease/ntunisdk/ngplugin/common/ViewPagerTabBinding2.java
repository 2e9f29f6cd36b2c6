/*
 * View binding that holds a LinearLayout root, two frame layouts, a SlidingTabLayout, three text
 * views and a ViewPager. It only stores the references passed to its constructor, and getRoot
 * returns the LinearLayout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ViewPagerTabBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameLayoutSecond;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The caller supplies every view; this class does no inflation or id lookup of its own.
     */
    public ViewPagerTabBinding2(@NonNull LinearLayout rootView,
                                @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayoutSecond,
                                @NonNull SlidingTabLayout tabLayout, @NonNull TextView textView,
                                @NonNull TextView textView2, @NonNull TextView textView3,
                                @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.frameLayoutSecond = frameLayoutSecond;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the root passed to the constructor, which is the view to attach or set as
        // content.
        return rootView;
    }
}
