/*
 * View binding for a layout whose root is a FrameLayout holding two ImageViews; the constructor
 * only stores views that were already found, and getRoot hands back the frame as ViewBinding
 * requires.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding5 implements ViewBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootView;

    public FrameLayoutBinding5(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ImageView iconView) {
        super();
        this.rootView = rootView;
        this.imageView = imageView;
        this.iconView = iconView;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
