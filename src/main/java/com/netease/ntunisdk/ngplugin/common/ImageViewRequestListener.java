/*
 * A Glide listener that puts a ready bitmap into imageView itself. It returns false from both
 * callbacks, so Glide still hands the result or the failure on to the request's target, and on
 * failure the view keeps whatever it showed before.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Shows a bitmap that ImageLoader.loadBitmapWithListener loaded into its own target on imageView. */
public final class ImageViewRequestListener implements RequestListener<Bitmap> {
    public final ImageView imageView;
    public final int kind;

    public ImageViewRequestListener(ImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public final boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        // Sets the bitmap directly, so imageView shows it whatever target the request was loaded
        // into.
        imageView.setImageBitmap(resource);
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
