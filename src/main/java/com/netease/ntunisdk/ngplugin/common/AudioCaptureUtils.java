/*
 * Forwards the given capture policy unchanged to the AudioAttributes builder's
 * setAllowedCapturePolicy.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.AudioAttributes;

public final class AudioCaptureUtils {
    public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }
}
