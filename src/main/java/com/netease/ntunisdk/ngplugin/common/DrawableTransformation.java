/*
 * Lets a Bitmap transformation run on a Drawable. The drawable is converted to a pooled bitmap,
 * the wrapped transform is applied, and the result is wrapped back into a lazily built drawable
 * resource. Equality, hash and digest all come only from the wrapped transform. As a result, two
 * instances that differ only in isRequired compare equal and share cache keys.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DrawableTransformation implements ImageTransformation<Drawable> {

    public final ImageTransformation<Bitmap> wrapped;
    /**
     * When true, a drawable that cannot be turned into a bitmap throws; when false, the untouched
     * resource is returned.
     */
    public final boolean isRequired;

    public DrawableTransformation(ImageTransformation<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof DrawableTransformation) {
            DrawableTransformation other = (DrawableTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        wrapped.updateDigest(messageDigest);
    }

    @NonNull
    @Override
    public Resource transform(@NonNull com.bumptech.glide.b context,
                                          @NonNull Resource resource, int outWidth, int outHeight) {
        // The bitmap pool comes from the Glide instance reached through context. It is used both
        // to convert the drawable and to recycle the intermediate bitmap later.
        BitmapPool2 bitmapPool = com.bumptech.glide.oOoooO.oOoooO(context).oooooO;
        Drawable drawable = (Drawable) resource.get();
        BitmapResource bitmapResource = DrawableBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);

        // The converter returns null when it cannot produce a bitmap for this drawable.
        if (bitmapResource == null) {
            if (isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }

        Resource result = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // If the wrapped transform returns its input unchanged, the intermediate bitmap is no
        // longer needed. It is recycled and the original drawable is returned, so no new drawable
        // is created.
        if (result.equals(bitmapResource)) {
            result.recycle();
            return resource;
        }

        Resources resources = context.getResources();
        // The transformed bitmap is only wrapped here; the drawable is built from it with these
        // resources when first requested.
        return new LazyDrawableResource(resources, result);
    }
}
