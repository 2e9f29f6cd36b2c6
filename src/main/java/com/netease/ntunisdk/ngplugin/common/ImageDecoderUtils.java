/*
 * Forces an ImageDecoder to allocate its output in software memory instead of hardware bitmaps.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
