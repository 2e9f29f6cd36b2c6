/*
 * Delivers one audio input format change to a PlaybackEventListener through ExoPlayer's
 * ListenerSet.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class AudioInputFormatChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlaybackEventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.Format format;
    public final DecoderReuseResult decoderInfo;

    public AudioInputFormatChangedEvent(PlaybackEventListener.EventTime eventTime, com.google.android.exoplayer2.Format format, DecoderReuseResult decoderInfo) {
        this.eventTime = eventTime;
        this.format = format;
        this.decoderInfo = decoderInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // A listener of any other type throws ClassCastException here.
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        PlaybackEventListener.EventTime eventTime = this.eventTime;
        com.google.android.exoplayer2.Format format = this.format;
        // Three callbacks fire in this order: the plain audio variant, the one carrying decoder
        // reuse info, then the generic decoder callback with 1.
        listener.onAudioInputFormatChanged(eventTime, format);
        listener.onAudioInputFormatChanged(eventTime, format, this.decoderInfo);
        listener.onDecoderInputFormatChanged(eventTime, 1, format);
    }
}
