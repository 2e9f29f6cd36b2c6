/*
 * Glide resource encoder for BitmapDrawable resources. It takes the bitmap out of the drawable,
 * wraps it in a BitmapResource backed by the pool and hands it to the wrapped bitmap encoder,
 * which also decides the encode strategy.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public final class BitmapDrawableEncoder implements ResourceEncoder {
    public final ResourceEncoder<Bitmap> bitmapEncoder;
    public final BitmapPool2 pool;

    public BitmapDrawableEncoder(BitmapPool2 bitmapPool, BitmapEncoder choiceEncoder) {
        this.pool = bitmapPool;
        this.bitmapEncoder = choiceEncoder;
    }

    @Override
    @NonNull
    public final EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file,
            @NonNull Options options) {
        // obj must be a Resource whose get() returns a BitmapDrawable, or this fails with
        // ClassCastException; the result is whatever the bitmap encoder returns.
        return this.bitmapEncoder.encode(
            new BitmapResource(
                ((BitmapDrawable) ((Resource) obj).get()).getBitmap(),
                this.pool), file, options);
    }
}
