/*
 * Loads url images into views with Glide, each helper applying one transformation: none, a circle
 * crop, or a centre crop with rounded corners. displayBg puts the result on any View's background
 * instead of an ImageView's image.
 */
package com.netease.kol.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide loading helpers that the adapters, dialogs and screens call (written from their calls):
 * a plain image, an avatar (circle), a rounded image and a view background.
 */
public class ImageLoadUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayHead(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url) {
        // CenterCrop runs first, so the image fills the view before its corners are cut. The
        // radius is 4dp in pixels: at a density of 3.0 it is 12px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners((int) (4 * context.getResources().getDisplayMetrics().density)))
                .into(imageView);
    }

    /** Loads the image as the background of any view. */
    public static void displayBg(Context context, View view, String url) {
        // A custom target is needed because a plain View has no image slot. The loaded drawable
        // becomes the view's background.
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the loaded drawable is taken off the view and the
                // placeholder, which may be null, takes its place.
                view.setBackground(placeholder);
            }
        });
    }
}
