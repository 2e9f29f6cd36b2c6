/*
 * Groups an ImageView and a TextView under a LinearLayout root as a ViewBinding, so callers reach
 * them through fields; getRoot returns that layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments come in image, root, title order, which differs from the field order; swapping the
     * first two won't compile because their types differ.
     */
    public ItemBinding2(
            @NonNull ImageView imageView,
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
