/*
 * Holds typed references to a LinearLayout root and five child views: a FrameLayout, a
 * KolRefreshLayout, a RecyclerView and two TextViews. They are supplied only through the
 * constructor, with no lookup or null check, so callers must pass views taken from the same
 * layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class CommunityRefreshBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final KolRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Assigns each view to its field in argument order, with no validation.
     */
    public CommunityRefreshBinding(@NonNull LinearLayout linearLayout, 
            @NonNull FrameLayout frameLayout, 
            @NonNull KolRefreshLayout kolRefreshLayout, 
            @NonNull RecyclerView recyclerView, 
            @NonNull TextView textView, 
            @NonNull TextView textView2) {
        root = linearLayout;
        frameContainer = frameLayout;
        refreshLayout = kolRefreshLayout;
        this.recyclerView = recyclerView;
        titleText = textView;
        emptyText = textView2;
    }
}
