/*
 * Glide request options typed for bitmap loads. withTransform builds a new options object with one
 * Bitmap transformation applied. equals and hashCode defer to the base options, but equals first
 * requires the other object to be this class.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.bumptech.glide.load.Transformation;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapRequestOptions extends com.bumptech.glide.request.BaseRequestOptions<BitmapRequestOptions> {

    @Nullable
    public static BitmapRequestOptions instance;


    @NonNull
    @CheckResult
    public static BitmapRequestOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        // Each call builds a fresh options object, so no two callers share the returned one.
        return new BitmapRequestOptions().transform(transformation);
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof BitmapRequestOptions) && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
