/*
 * View binding that wraps a LinearLayout root and a TextView supplied by the caller; getRoot
 * returns the layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * Nothing is inflated or looked up here. Both views must already exist.
     */
    public LayoutTextBinding(@androidx.annotation.NonNull final LinearLayout rootLayout, @androidx.annotation.NonNull final TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public final View getRoot() {
        // Exposes the LinearLayout as the root view that the binding's user attaches or displays.
        return this.rootLayout;
    }
}
