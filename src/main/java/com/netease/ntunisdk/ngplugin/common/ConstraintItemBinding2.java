/*
 * Holds direct references to the views of one item layout, a ConstraintLayout root with an image,
 * a text, a spacer and two plain views, so callers reach them without lookups; getRoot returns
 * that root for adding to a parent or adapter.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Stores the views exactly as passed; it does no lookups and no null checks, so callers must
     * supply views from the same inflated layout.
     */
    public ConstraintItemBinding2(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull Space spacer, @NonNull TextView textView, @NonNull View viewOne,
            @NonNull View viewTwo) {
        this.root = root;
        this.imageView = imageView;
        this.spacer = spacer;
        this.textView = textView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
