/*
 * Holds the views of a layout rooted at a ConstraintLayout: an indicator view, a divider and title
 * and subtitle text views, all non-null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View indicator;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores each reference as given; nothing is inflated or looked up here, and getRoot returns
     * this same ConstraintLayout.
     */
    public ConstraintBinding2(@NonNull ConstraintLayout root, @NonNull View indicator, @NonNull View divider,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.root = root;
        this.indicator = indicator;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
