/*
 * View binding that holds a title bar's FrameLayout root, close and back images, and title text.
 * The fields are set once in the constructor and never change, and getRoot returns the frame
 * layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Returns the frame layout given to the constructor, for the caller to attach.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    public TitleBarBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView closeImage, @NonNull ImageView backImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.titleText = titleText;
    }
}
