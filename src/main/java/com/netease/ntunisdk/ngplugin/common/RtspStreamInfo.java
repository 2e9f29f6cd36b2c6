/*
 * Immutable holder pairing an RTSP stream's Uri, port and session name with a mediaSource value of
 * type d.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.net.Uri;

public final class RtspStreamInfo {
    public final com.google.android.exoplayer2.source.rtsp.d mediaSource;
    public final Uri uri;
    public final int port;
    public final String sessionName;

    /**
     * The arguments come in a different order from the fields: uri, port, mediaSource, then
     * sessionName.
     */
    public RtspStreamInfo(Uri uri, int port, com.google.android.exoplayer2.source.rtsp.d mediaSource, String sessionName) {
        this.uri = uri;
        this.port = port;
        this.mediaSource = mediaSource;
        this.sessionName = sessionName;
    }
}
