/*
 * Glide image header parser that only supplies EXIF orientation and needs API 27 or later. Both
 * type-detection methods return UNKNOWN for any input, so this parser never identifies an image
 * format. The ByteBuffer orientation method wraps the buffer in a stream and delegates to the
 * stream method, so both sources share one EXIF reading path.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(Build.VERSION_CODES.O_MR1)
public final class ExifOrientationParser implements ImageHeaderParser {

    @Override
    @NonNull
    public final ImageHeaderParser.ImageType OOOooO(@NonNull InputStream inputStream) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int oOoooO(@NonNull InputStream inputStream, @NonNull ArrayPool arrayPool) throws IOException {
        ExifInterface exifInterface = new ExifInterface(inputStream);
        int attributeInt = exifInterface.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        // A missing tag reads as NORMAL (1), while an explicit UNDEFINED (0) becomes -1, Glide's
        // value for unknown orientation.
        return attributeInt == ExifInterface.ORIENTATION_UNDEFINED ? -1 : attributeInt;
    }

    @Override
    @NonNull
    public final ImageHeaderParser.ImageType oooOoo(@NonNull ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int OOOoOO(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool arrayPool) throws IOException {
        return oOoooO(new ByteBufferUtils.ByteBufferStream(byteBuffer), arrayPool);
    }
}
