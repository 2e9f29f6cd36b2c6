package com.netease.mpay.data.cache.storage.media;

import android.graphics.Bitmap;

// The image formats a store record is written in: mime type and bitmap compression format.
public enum MediaType {
    IMAGE_JPEG("image/jpeg", Bitmap.CompressFormat.JPEG);

    public final String mimeType;
    public final Bitmap.CompressFormat format;

    MediaType(String mimeType, Bitmap.CompressFormat format) {
        this.mimeType = mimeType;
        this.format = format;
    }
}
