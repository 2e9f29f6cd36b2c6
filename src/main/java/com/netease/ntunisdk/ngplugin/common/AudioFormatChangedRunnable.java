/*
 * Holds an event dispatcher, a format and decoder reuse details, and when run passes the format to
 * the dispatcher's listener through both overloads of onAudioInputFormatChanged: first the
 * one-argument overload, then the one that also takes the details.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class AudioFormatChangedRunnable implements Runnable {
    public final com.google.android.exoplayer2.audio.a.oOoooO eventDispatcher;
    public final com.google.android.exoplayer2.m format;
    public final DecoderReuseEvaluation details;

    public AudioFormatChangedRunnable(com.google.android.exoplayer2.audio.a.oOoooO eventDispatcher, com.google.android.exoplayer2.m format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.eventDispatcher = eventDispatcher;
        this.format = format;
        this.details = decoderReuseEvaluation;
    }

    @Override
    public final void run() {
        // getClass() is called only for its side effect, which is to throw a NullPointerException
        // if the dispatcher is null.
        this.eventDispatcher.getClass();
        com.google.android.exoplayer2.audio.a listener = this.eventDispatcher.oooOoo;
        com.google.android.exoplayer2.m format2 = this.format;
        listener.onAudioInputFormatChanged(format2);
        listener.onAudioInputFormatChanged(format2, this.details);
    }
}
