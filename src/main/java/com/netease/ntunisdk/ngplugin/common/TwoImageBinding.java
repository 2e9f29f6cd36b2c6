/*
 * View binding over two image views with no inflation of its own; getRoot returns the first image,
 * so the second is reached only through its field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public TwoImageBinding(@NonNull ImageView firstImage,
                            @NonNull ImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return firstImage;
    }

}
