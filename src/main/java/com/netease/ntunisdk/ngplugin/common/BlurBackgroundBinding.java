/*
 * Holds direct references to the views of a layout whose root is a FrameLayout containing a
 * RealtimeBlurView, an ImageView and a NestedScrollView, so callers reach them without lookups.
 * The constructor only stores the references it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;

public final class BlurBackgroundBinding implements ViewBinding {
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final NestedScrollView scrollView;

    public BlurBackgroundBinding(@NonNull FrameLayout rootView, @NonNull RealtimeBlurView blurView, @NonNull ImageView imageView, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.imageView = imageView;
        this.scrollView = scrollView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
