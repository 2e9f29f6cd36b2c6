/*
 * View-binding holder for a layout built around a FrameLayout root, keeping ready references to
 * its blur view, image view, nested scroll view and recycler view so callers skip view lookups.
 * getRoot returns the frame layout, which callers pass to setContentView or return from a
 * fragment.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public final class BlurListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the given views as they are; callers must pass views from the same inflated layout,
     * since nothing here checks that.
     */
    public BlurListBinding(@NonNull FrameLayout rootLayout, @NonNull RealtimeBlurView blurView,
                           @NonNull ImageView imageView, @NonNull NestedScrollView scrollView,
                           @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
