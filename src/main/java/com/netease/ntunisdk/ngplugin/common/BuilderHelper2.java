/*
 * Static pass-throughs that set a clip on a ContentInfo builder and a channel count on a
 * TrackChangeEvent builder, with no checks of their own.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ClipData;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class BuilderHelper2 {

    public static void setClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }
}
