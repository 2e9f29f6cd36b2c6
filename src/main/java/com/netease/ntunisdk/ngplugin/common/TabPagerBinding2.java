/*
 * Abstract data-binding base for a tab screen, holding references to its TabLayout, ViewPager, tab
 * container and labelled text and image views. A concrete subclass provides the binding logic that
 * ViewDataBinding leaves abstract, such as executeBindings. Callers reach each view directly
 * through these fields instead of looking it up by id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each view reference as given, with no lookup or check.
     */
    public TabPagerBinding2(Object bindingComponent, View view, TabLayout tabLayout,
                            TextView titleView, ImageView iconView, TextView labelView,
                            TextView badgeView, TextView countView, LinearLayout tabContainer,
                            ViewPager viewPager) {
        // Passes 0 as the count of observable local fields, so no field observers are registered.
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }
}
