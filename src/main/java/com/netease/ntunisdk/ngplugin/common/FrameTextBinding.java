/*
 * View binding that holds a FrameLayout and a TextView supplied by the caller; getRoot returns the
 * FrameLayout as the binding's root view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView textView;

    public FrameTextBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView) {
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frameLayout;
    }

}
