/*
 * Holds direct references to the views of a card layout: a frame layout root, an image, a rounded
 * image, a linear container and a title text. Callers reach each view without a lookup.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundImageView;

public final class CardItemBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RoundImageView roundImage;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the five views exactly as passed and does no inflation or lookup of its own.
     */
    public CardItemBinding3(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull RoundImageView roundImage, @NonNull LinearLayout container, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.roundImage = roundImage;
        this.container = container;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
