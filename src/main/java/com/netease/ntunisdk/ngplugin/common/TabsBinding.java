/*
 * Finds the views of the activity_excellent_work_list layout and keeps them as final fields, so
 * callers use typed references instead of id lookups. inflate builds the layout and hands its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. getRoot returns the swipe-refresh root the
 * binding was built from.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.netease.kol.R;
import com.netease.kol.view.CustomSwipeRefreshLayout;

/**
 * Holds the views of a tabbed layout whose root is a CustomSwipeRefreshLayout.
 * nestedRefresh is a separate field of the same type (the root, by its id).
 */
public final class TabsBinding implements ViewBinding {
    @NonNull
    public final CustomSwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView ivBannerTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tabLine1;

    @NonNull
    public final ImageView tabLine2;

    @NonNull
    public final ImageView tabLine3;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final CustomSwipeRefreshLayout nestedRefresh;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the views as given and checks nothing; bind is the path that verifies each one is
     * present.
     */
    public TabsBinding(@NonNull CustomSwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
                        @NonNull ImageView firstIcon, @NonNull ImageView ivBannerTitle,
                        @NonNull TabLayout tabLayout, @NonNull ImageView tabLine1,
                        @NonNull ImageView tabLine2, @NonNull ImageView tabLine3,
                        @NonNull ImageView thirdIcon,
                        @NonNull CustomSwipeRefreshLayout nestedRefresh,
                        @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.firstIcon = firstIcon;
        this.ivBannerTitle = ivBannerTitle;
        this.tabLayout = tabLayout;
        this.tabLine1 = tabLine1;
        this.tabLine2 = tabLine2;
        this.tabLine3 = tabLine3;
        this.thirdIcon = thirdIcon;
        this.nestedRefresh = nestedRefresh;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; passing parent still lets it build fitting
        // LayoutParams. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_excellent_work_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view. Example: app_bar is found, id becomes R.id.first_icon, that lookup returns null,
        // and the exception reports first_icon.
        int id;
        missingId: {
            id = R.id.app_bar;
            // findChildViewById searches the root's children, not the root itself, which is why
            // the root is never looked up by id here.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.iv_banner_title;
            ImageView ivBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerTitle == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tab_line1;
            ImageView tabLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tabLine1 == null) {
                break missingId;
            }
            id = R.id.tab_line2;
            ImageView tabLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tabLine2 == null) {
                break missingId;
            }
            id = R.id.tab_line3;
            ImageView tabLine3 = ViewBindings.findChildViewById(rootView, id);
            if (tabLine3 == null) {
                break missingId;
            }
            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root itself serves as nestedRefresh, so both fields hold the same object; a root
            // of another type fails here with ClassCastException rather than the missing-view
            // exception.
            CustomSwipeRefreshLayout nestedRefresh = (CustomSwipeRefreshLayout) rootView;
            return new TabsBinding((CustomSwipeRefreshLayout) rootView, appBar, firstIcon, ivBannerTitle,
                    tabLayout, tabLine1, tabLine2, tabLine3, thirdIcon, nestedRefresh, viewPager);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact id that was not found.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
