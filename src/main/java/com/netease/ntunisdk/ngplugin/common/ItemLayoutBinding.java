/*
 * View binding for a list item layout. It holds typed references to the root frame, an inner
 * frame, two image views, a content linear layout and two text views, so callers need not repeat
 * view lookups. getRoot returns the outer frame passed as the first constructor argument.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Inner frame, held separately from root although both are FrameLayouts.
     */
    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView secondIconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public ItemLayoutBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout frameView,
                              @NonNull ImageView iconView,
                              @NonNull ImageView secondIconView,
                              @NonNull LinearLayout contentLayout,
                              @NonNull TextView titleView,
                              @NonNull TextView subtitleView) {
        this.root = rootView;
        this.frameView = frameView;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
