/*
 * Captures one bandwidth sample, its load time, bytes loaded and bitrate estimate, together with
 * its event time, so a listener set can replay it to each listener later.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class BandwidthEstimateEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime eventDispatcher;
    public final int loadTimeMs;
    public final long bytesLoaded;
    public final long bitrateEstimate;


    public BandwidthEstimateEvent(PlayerEventListener.EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        this.eventDispatcher = eventTime;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    /**
     * Every listener receives the same captured values; a listener that is not a
     * PlayerEventListener throws ClassCastException.
     */
    public void invoke(Object listener) {
        PlayerEventListener.EventTime eventTime = this.eventDispatcher;
        int loadTimeMs = this.loadTimeMs;
        long bytesLoaded = this.bytesLoaded;
        long bitrateEstimate = this.bitrateEstimate;
        ((PlayerEventListener)listener).onBandwidthEstimate(eventTime, loadTimeMs, bytesLoaded, bitrateEstimate);
    }
}
