/*
 * Handles ByteBuffer image sources on API 28 and above by wrapping each buffer in an ImageDecoder
 * source and passing it, with the requested size and options, to a shared BitmapSourceDecoder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.P)
public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapSourceDecoder decoder = new BitmapSourceDecoder();

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // The source is cast without a check, so any other type throws ClassCastException.
        return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts every source, whatever its type or options.
        return true;
    }
}
