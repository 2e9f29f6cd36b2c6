package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtil {

    /**
     * Switches the given ImageDecoder to the low-RAM memory policy.
     *
     * @param decoder The ImageDecoder instance.
     */
    public static void disableMemoryLimit(ImageDecoder decoder) {
        // ImageDecoder and setMemorySizePolicy need API level 28 or higher.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
