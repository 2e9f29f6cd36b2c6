/*
 * Abstract base whose subclasses produce a TrackSelectionResult in enable from renderer
 * capabilities, track groups, a media period id and a timeline, and handle messages; capabilities
 * default to TrackParameters.DEFAULT, and setting them or an audio listener does nothing here.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class TrackRenderer {

    public interface Listener {
    }


    @Nullable
    public TrackRenderer.Listener listener;

    @Nullable
    public EventSource drmSession;

    public abstract TrackSelectionResult enable(
            Renderer[] allRendererCapabilities,
            TrackGroupArray2 trackGroups,
            MediaSource.MediaPeriodId mediaPeriodId,
            com.google.android.exoplayer2.d0 timeline) throws ExoPlaybackException;

    public void setAudioListener(com.google.android.exoplayer2.audio.oOoooO audioListener) {
        // Do nothing.
    }

    public abstract void handleMessage(@Nullable Object message);

    public TrackParameters getCapabilities() {
        return TrackParameters.DEFAULT;
    }

    public void setCapabilities(TrackParameters capabilities) {

    }

    /**
     * Overrides must call super so the listener and event source references are dropped.
     */
    @CallSuper
    public void reset() {
        listener = null;
        drmSession = null;
    }
}
