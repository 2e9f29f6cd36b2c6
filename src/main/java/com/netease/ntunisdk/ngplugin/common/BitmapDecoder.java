/*
 * Adapts an already decoded Bitmap to the Resource interface. decode casts the input object to
 * Bitmap and wraps it, ignoring width, height and options, and handles accepts every input.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapDecoder implements ImageDecoder2 {
    @Override
    public final Resource decode(@NonNull Object data, int width, int height, @NonNull Options options) throws IOException {
        // Any input that is not a Bitmap fails here with a ClassCastException.
        return new BitmapResource((Bitmap) data);
    }

    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options options) throws IOException {
        return true;
    }

    public static final class BitmapResource implements Resource {
        public final Bitmap bitmap;

        public BitmapResource(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Leaves the wrapped bitmap untouched, so whoever created the bitmap still controls it.
         */
        @Override
        public final void recycle() {
        }

        @Override
        @NonNull
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        @NonNull
        public final Object get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            // The size reported to callers is the byte count that CommonUtils3 computes for the
            // held bitmap.
            return CommonUtils3.getBitmapByteCount(bitmap);
        }
    }
}
