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
     * Arguments are positional: textView is the title, textView2 the subtitle and textView3 the
     * detail. All three share a type, so swapping them compiles but binds the wrong views.
     */
    public ItemBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = rootView;
        this.image = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
