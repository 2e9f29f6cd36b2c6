/*
 * Adapts a bitmap transformation to GIF drawables: the transformation runs on the first frame, and
 * both the transformation and its result are handed to the GIF's frame loader. The GIF resource
 * itself is returned unchanged. Equality, hash and cache digest all defer to the wrapped
 * transformation, so two wrappers of equal transformations count as equal keys.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class GifFrameTransformation implements Transformation<GifDrawable> {
    public final Transformation<Bitmap> frameTransformation;

    public GifFrameTransformation(Transformation<Bitmap> transformation2) {
        // Rejecting null here lets equals, hashCode and updateDigest dereference the field without
        // checks.
        Preconditions.checkNotNull(transformation2);
        this.frameTransformation = transformation2;
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull com.bumptech.glide.b context, @NonNull Resource resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = (GifDrawable) resource.get();
        ImageSource imageSourceBitmaps = com.bumptech.glide.oOoooO.oOoooO(context).oooooO;
        Bitmap firstFrame = gifDrawable.state.frameLoader.firstFrame;
        BitmapResource bitmapResource = new BitmapResource(firstFrame, imageSourceBitmaps);
        Transformation<Bitmap> transformation2 = this.frameTransformation;
        Resource transform = transformation2.transform(context, bitmapResource, outWidth, outHeight);
        // The temporary first-frame resource is recycled only when the transformation returned a
        // different resource, because the same resource is read on the next line.
        if (!bitmapResource.equals(transform)) {
            bitmapResource.recycle();
        }
        Bitmap bitmap = (Bitmap) transform.get();
        gifDrawable.state.frameLoader.setFrameTransformation(transformation2, bitmap);
        // The original resource is returned; the change lives in the frame loader's state.
        return resource;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        this.frameTransformation.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof GifFrameTransformation) {
            return this.frameTransformation.equals(((GifFrameTransformation) other).frameTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.frameTransformation.hashCode();
    }
}
