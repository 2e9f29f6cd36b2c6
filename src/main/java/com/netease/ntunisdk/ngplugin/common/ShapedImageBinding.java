/*
 * Holds references to a ConstraintLayout root, a shapeable image view and a text view so that
 * callers can reach them as fields. getRoot returns the root that was passed to the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapedImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView text;

    /**
     * The arguments are stored as given, with no null checks beyond the annotations.
     */
    public ShapedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView image, @NonNull TextView text) {
        this.root = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
