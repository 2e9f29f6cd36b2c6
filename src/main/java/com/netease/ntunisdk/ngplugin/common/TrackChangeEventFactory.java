/*
 * Creates a media metrics TrackChangeEvent builder for the given track type by wrapping the
 * platform constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {

    public static TrackChangeEvent.Builder createBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
