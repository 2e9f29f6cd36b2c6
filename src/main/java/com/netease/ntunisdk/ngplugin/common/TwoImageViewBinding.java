/*
 * Holds two image views for a layout whose root is itself an image view, and returns that root
 * from getRoot.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoImageViewBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    /**
     * A second image view kept alongside the root; getRoot never returns it.
     */
    @NonNull
    public final ImageView secondaryImageView;

    public TwoImageViewBinding(@NonNull final ImageView rootView,
                        @NonNull final ImageView secondaryImageView) {
        this.rootView = rootView;
        this.secondaryImageView = secondaryImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
