/*
 * Glide target that receives a loaded Bitmap and installs it as the background of the held banner
 * view holder's background view. The typed Glide callback ignores the transition and forwards to
 * an untyped overload, which casts back to Bitmap and wraps it in a BitmapDrawable.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BackgroundBitmapTarget extends SimpleTarget<Bitmap> {
    public final IntroBannerAdapter.ViewHolder viewHolder;

    public BackgroundBitmapTarget(IntroBannerAdapter.ViewHolder viewHolder) {
        super();
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceReady(resource);
    }

    public final void onResourceReady(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
        this.viewHolder.backgroundView.setBackground(bitmapDrawable);
    }
}
