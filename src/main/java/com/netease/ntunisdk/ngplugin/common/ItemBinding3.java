package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a row with an image and three text lines; every field is the view passed in at
 * construction.
 */
public final class ItemBinding3 implements ViewBinding {
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional: titleText, subtitleText and detailText come in that order.
     * All three share a type, so swapping them compiles but binds the wrong views.
     */
    public ItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        this.root = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
