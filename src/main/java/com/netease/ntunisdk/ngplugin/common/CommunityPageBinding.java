/*
 * Holds direct references to the views of one community page layout, so callers reach each view
 * without lookups. All fields are final and are set once in the constructor. The frame layout is
 * also the root handed back to the view-binding framework.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class CommunityPageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final KolRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * Takes views that are already inflated and stores them as given. Nothing here checks them for
     * null despite the annotations, so whoever inflates the layout must supply every one.
     */
    public CommunityPageBinding(@NonNull FrameLayout rootLayout,
                                 @NonNull RealtimeBlurView blurView,
                                 @NonNull ImageView backgroundImage,
                                 @NonNull NestedScrollView scrollView,
                                 @NonNull KolRefreshLayout refreshLayout,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.backgroundImage = backgroundImage;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every call returns the same frame layout instance, so attaching it to a parent or
        // detaching it affects every holder of this binding.
        return rootLayout;
    }
}
