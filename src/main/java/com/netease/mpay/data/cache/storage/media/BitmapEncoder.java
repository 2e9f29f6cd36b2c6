package com.netease.mpay.data.cache.storage.media;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

// Hides a record inside an image file: the compressed bitmap, then the record, then the record's length (4 bytes, big-endian); CryptoUtil.unpack reads it back.
public class BitmapEncoder {
    private final MediaType type;
    private final Bitmap bitmap;

    public BitmapEncoder(MediaType type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }

    public byte[] encode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(type.format, 100, out);
        if (data != null) {
            out.write(data, 0, data.length);
            out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        }
        return out.toByteArray();
    }
}
