package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.view.CustomSwipeRefreshLayout;

/**
 * Holds the views of a tabbed layout whose root is a CustomSwipeRefreshLayout.
 * unisdkfollowSwiperefresh is a separate field of the same type.
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final CustomSwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tabLine1;

    @NonNull
    public final ImageView tabLine2;

    @NonNull
    public final ImageView tabLine3;

    @NonNull
    public final CustomSwipeRefreshLayout unisdkfollowSwiperefresh;

    @NonNull
    public final ViewPager viewPager;

    /**
     * All views are stored as given and are never reassigned. Callers must pass non-null views.
     */
    public TabsBinding(@NonNull CustomSwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
                        @NonNull TabLayout tabLayout, @NonNull ImageView tabLine1,
                        @NonNull ImageView tabLine2, @NonNull ImageView tabLine3,
                        @NonNull CustomSwipeRefreshLayout unisdkfollowSwiperefresh,
                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.tabLine1 = tabLine1;
        this.tabLine2 = tabLine2;
        this.tabLine3 = tabLine3;
        this.unisdkfollowSwiperefresh = unisdkfollowSwiperefresh;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
