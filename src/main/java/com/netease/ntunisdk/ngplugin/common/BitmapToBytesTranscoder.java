/*
 * Encodes a Bitmap resource as JPEG bytes at quality 100 and returns them as a ByteArrayResource;
 * options are ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ErrorSink<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(format, quality, stream);
        // The source resource is recycled once compressed, so callers must not use it after
        // transcode.
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
