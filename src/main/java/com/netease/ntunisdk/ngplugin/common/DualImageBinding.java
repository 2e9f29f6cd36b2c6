/*
 * View binding that keeps a root FrameLayout, an inner FrameLayout container and two ImageViews,
 * exposing the root through getRoot; it performs no lookups itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * The views must already be inflated and found by the caller; getRoot returns rootView, not
     * container.
     */
    public DualImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }


}
