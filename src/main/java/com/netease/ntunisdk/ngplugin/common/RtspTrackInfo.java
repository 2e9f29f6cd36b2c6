/*
 * Immutable holder that only stores the index, the label and the value of the RTSP type d handed
 * to its constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class RtspTrackInfo {
    public final int index;
    public final String label;
    public final com.google.android.exoplayer2.source.rtsp.d sampleFormat;

    public RtspTrackInfo(int index, com.google.android.exoplayer2.source.rtsp.d sampleFormat, String label) {
        this.index = index;
        this.sampleFormat = sampleFormat;
        this.label = label;
    }
}
