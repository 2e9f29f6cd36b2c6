/*
 * A view binding whose whole layout is one ImageView; getRoot returns that image view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleImageViewBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public SingleImageViewBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
