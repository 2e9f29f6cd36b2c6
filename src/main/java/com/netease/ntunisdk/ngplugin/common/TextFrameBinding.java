/*
 * Binding for a layout whose FrameLayout root holds one TextView. Both views come through the
 * constructor into final fields, and getRoot returns the frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextFrameBinding implements ViewBinding {
    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView textView;

    public TextFrameBinding(@NonNull final FrameLayout root, @NonNull final TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
