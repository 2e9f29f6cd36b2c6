/*
 * View binding that holds a FrameLayout root and two ImageViews. The constructor stores the
 * caller's views as given. getRoot returns the frame, which is the view to add to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding2 implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    public TwoImageBinding2(@NonNull FrameLayout rootView,
                            @NonNull ImageView firstImage,
                            @NonNull ImageView secondImage) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout instance passed to the constructor.
        return rootView;
    }

}
