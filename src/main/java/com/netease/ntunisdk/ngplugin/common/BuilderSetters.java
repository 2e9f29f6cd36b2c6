/*
 * Static helpers that each pass one int to a platform builder: a bitrate for a track-change event,
 * a source for content info.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class BuilderSetters {
    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void applySource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }
}
