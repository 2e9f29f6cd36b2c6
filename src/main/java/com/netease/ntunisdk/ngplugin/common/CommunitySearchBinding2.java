/*
 * Holds seventeen already-inflated views of one layout as public final fields, so callers reach
 * each view directly instead of looking it up by id. The views arrive only through the
 * constructor, which does no inflation or lookup itself, so the caller must find and pass every
 * one. getRoot returns the outer LinearLayout, which is how the ViewBinding contract hands the
 * whole tree to whoever attaches it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class CommunitySearchBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout historyContainer;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout hotContainer;

    @NonNull
    public final RecyclerView hotList;

    @NonNull
    public final TextView hotTitle;

    @NonNull
    public final LinearLayout resultContainer;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The parameters come in a different order from the field declarations: the input, tabs and
     * icons come first, then the containers, lists, texts and the pager. A caller must match each
     * argument by type and position, and because several arguments share a type, a swapped pair
     * still compiles.
     */
    public CommunitySearchBinding2(
            @NonNull LinearLayout rootView, @NonNull AppCompatEditText searchInput,
            @NonNull TabLayout tabLayout, @NonNull ImageView clearIcon,
            @NonNull ImageView backIcon, @NonNull ImageView searchIcon,
            @NonNull LinearLayout bottomContainer, @NonNull LinearLayout emptyContainer,
            @NonNull LinearLayout historyContainer, @NonNull LinearLayout hotContainer,
            @NonNull LinearLayout resultContainer, @NonNull RecyclerView historyList,
            @NonNull RecyclerView hotList, @NonNull TextView emptyText,
            @NonNull TextView historyTitle, @NonNull TextView hotTitle,
            @NonNull ViewPager2 pager) {
        // rootView is stored as rootLayout, the one view getRoot hands out; every other argument
        // is kept under its own parameter name.
        this.rootLayout = rootView;
        this.bottomContainer = bottomContainer;
        this.clearIcon = clearIcon;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.historyContainer = historyContainer;
        this.historyList = historyList;
        this.historyTitle = historyTitle;
        this.backIcon = backIcon;
        this.hotContainer = hotContainer;
        this.hotList = hotList;
        this.hotTitle = hotTitle;
        this.resultContainer = resultContainer;
        this.pager = pager;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
