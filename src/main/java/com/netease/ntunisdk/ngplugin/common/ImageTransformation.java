/*
 * Contract for turning one Glide Resource into another at a given output width and height, with a
 * Context supplied. It also extends Key.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface ImageTransformation<T> extends Key {
    @NonNull
    Resource transform(@NonNull android.content.Context glide, @NonNull Resource resource, int outWidth, int outHeight);

}
