/*
 * Abstract data-binding base that keeps final references to a TabLayout, a ViewPager and an
 * ImageView for a concrete subclass to supply.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data binding with a tab layout, a view pager and an image view.
 */
public abstract class TabLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView imageView;

    public TabLayoutBinding2(
            Object _bindingComponent,
            View _root,
            TabLayout tabLayout,
            ViewPager viewPager,
            ImageView imageView
    ) {
        // Zero observable local fields are declared, so ViewDataBinding tracks no field changes
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.imageView = imageView;
    }
}
