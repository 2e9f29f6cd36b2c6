/*
 * Holds a FrameLayout root plus one ImageView and one TextView from a layout, and getRoot returns
 * the frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameImageTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView disconnectAccountRecyclerView;
    @NonNull
    public final TextView forget;

    /**
     * Fields are assigned in argument order: the ImageView becomes disconnectAccountRecyclerView
     * and the TextView becomes forget.
     */
    public FrameImageTextBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = frameLayout;
        this.disconnectAccountRecyclerView = imageView;
        this.forget = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
