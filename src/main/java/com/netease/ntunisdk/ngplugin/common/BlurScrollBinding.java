/*
 * Holds the views of one layout as final fields: a frame root, a realtime blur view, an image,
 * header and footer rows, a nested scroll view, two recycler views and a title text. Callers reach
 * each view directly without lookups, and getRoot hands back the frame root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;

/**
 * 带模糊背景和滚动区域的View Binding类
 */
public final class BlurScrollBinding implements ViewBinding {

    /**
     * getRoot returns this frame layout as the view that stands for the whole binding.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView titleText;

    public BlurScrollBinding(@NonNull FrameLayout rootLayout,
                              @NonNull RealtimeBlurView blurView,
                              @NonNull ImageView imageView,
                              @NonNull LinearLayout headerLayout,
                              @NonNull LinearLayout footerLayout,
                              @NonNull NestedScrollView scrollView,
                              @NonNull RecyclerView firstRecyclerView,
                              @NonNull RecyclerView secondRecyclerView,
                              @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root is fixed at construction, so every call returns the same FrameLayout object.
        return rootLayout;
    }
}
