/*
 * Holds the root LinearLayout and the image and text views of one item layout so callers reach
 * them without lookups; getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Parameter order differs from field order: image first, then root, then text, so call sites
     * must pass them in that order.
     */
    public ImageTextItemBinding(@NonNull ImageView imageView, @NonNull LinearLayout root,
            @NonNull TextView textView) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
