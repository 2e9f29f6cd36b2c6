/*
 * Static helpers that pass a codec name to a TrackChangeEvent builder and an extras bundle to a
 * ContentInfo builder, one setter call each.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public final class AndroidBuilderHelper {
    public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
