/*
 * Decodes a ByteBuffer into a DecodedResource by wrapping the buffer with two fields of a Glide
 * bitmap downsampler and passing it to that downsampler with the requested width, height and
 * options.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements DataDecoder {
    public final com.bumptech.glide.load.resource.bitmap.oOoooO downsampler;

    public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.oOoooO downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public final DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
        // Sources that are not ByteBuffers fail here with a ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        return this.downsampler.oOoooO(new com.bumptech.glide.load.resource.bitmap.a.oOoooO(this.downsampler.OOOooO, byteBuffer, this.downsampler.OOOoOO), width, height, options, com.bumptech.glide.load.resource.bitmap.oOoooO.d);
    }

    @Override
    public final boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Every source and option set is accepted; the cast still throws for non-ByteBuffer
        // sources, and getClass only dereferences the downsampler.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        this.downsampler.getClass();
        return true;
    }
}
