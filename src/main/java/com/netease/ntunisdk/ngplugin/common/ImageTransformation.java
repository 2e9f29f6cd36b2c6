package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

/**
 * Transforms a resource for a given output width and height. Being a Key, a transformation can
 * also be identified.
 */
public interface ImageTransformation<T> extends Key {
    @NonNull
    Resource transform(@NonNull com.bumptech.glide.b glide, @NonNull Resource resource, int outWidth, int outHeight);

}
