/*
 * ImageReader proxy that rewraps each acquired image in a SettableImageProxy. The new ImageInfo
 * carries this reader's tagBundle when one is set, otherwise the image's own tag. Timestamp,
 * rotation and the sensor-to-buffer matrix are copied from the original.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.ImageReader;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.impl.TagBundle;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class TaggedImageReader extends ImageReaderProxyAdapter {

    /**
     * volatile, so a tag set on one thread is seen by the thread that acquires images; null falls
     * back to each image's own tag.
     */
    public volatile TagBundle tagBundle;

    public TaggedImageReader(@NonNull ImageReader imageReader) {
        super(imageReader);
        this.tagBundle = null;
    }

    // Takes the next queued image rather than the latest one.
    @Override
    @Nullable
    public final ImageProxy acquireLatestImage() {
        // As a result, both acquire methods return images in the same queued order.
        return wrapWithTag((androidx.camera.core.oOoooO) super.acquireNextImage());
    }

    @Override
    @Nullable
    public final ImageProxy acquireNextImage() {
        return wrapWithTag((androidx.camera.core.oOoooO) super.acquireNextImage());
    }

    public final SettableImageProxy wrapWithTag(androidx.camera.core.oOoooO image) {
        ImageInfo imageInfo = image.a;
        TagBundle tagBundle = this.tagBundle;
        if (tagBundle == null) {
            tagBundle = imageInfo.getTagBundle();
        }
        // Only the tag may differ from the original info; the other three values are copied
        // unchanged.
        return new SettableImageProxy(image, ImmutableImageInfo.create(tagBundle, imageInfo.getTimestamp(), imageInfo.getRotationDegrees(), imageInfo.getSensorToBufferTransformMatrix()));
    }
}
