/*
 * Converts a drawable resource to bytes by dispatching on the drawable's runtime type. A bitmap
 * drawable has its bitmap wrapped as a pool-backed BitmapResource and passed to the bitmap
 * transcoder. A GIF drawable goes to the GIF transcoder in its original resource.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DrawableBytesTranscoder implements ErrorSink<Drawable, byte[]> {

    public final BitmapPool2 bitmapPool;

    public final ErrorSink<Bitmap, byte[]> bitmapTranscoder;

    public final ErrorSink<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapPool2 bitmapPool,
            @NonNull BitmapToBytesTranscoder bitmapBytesTranscoder,
            @NonNull LogUtil gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapBytesTranscoder;
        this.gifTranscoder = gifDrawableBytesTranscoder;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
                                      @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap,
                    bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // The resource already holds a GifDrawable, so the raw double cast only retypes it for
            // the GIF transcoder and creates no new resource.
            @SuppressWarnings("unchecked")
            Resource<GifDrawable> gifDrawableResource = (Resource<GifDrawable>) (Resource) toTranscode;
            return gifTranscoder.transcode(gifDrawableResource, options);
        }
        // Any other drawable type is not handled here, and the caller receives null.
        return null;
    }
}
