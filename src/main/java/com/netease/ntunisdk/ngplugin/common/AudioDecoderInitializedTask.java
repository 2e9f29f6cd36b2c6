/*
 * Packages one audio-decoder-initialized event as a Runnable. The constructor captures the
 * dispatcher and the three event values, and run forwards them unchanged to the dispatcher's
 * listener, so the callback can be posted and delivered on whichever thread executes it.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioDecoderInitializedTask implements Runnable {

  /** The owning {@link AudioRendererEventListener.EventDispatcher}. */
  public final AudioRendererEventListener.EventDispatcher owner;
  /** The name of the decoder. */
  public final String decoderName;
  /**
   * Passed through as the listener's timestamp argument, in milliseconds.
   */
  public final long initializationTimestampMs;
  public final long initializationDurationMs;

  public AudioDecoderInitializedTask(AudioRendererEventListener.EventDispatcher owner, String decoderName, long initializationTimestampMs, long initializationDurationMs) {
    this.owner = owner;
    this.decoderName = decoderName;
    this.initializationTimestampMs = initializationTimestampMs;
    this.initializationDurationMs = initializationDurationMs;
  }

  @Override
  public void run() {
    // owner.listener is read when run executes, not at construction, so it reflects the
    // dispatcher's listener at delivery time.
    owner.listener.onAudioDecoderInitialized(
            decoderName, initializationTimestampMs, initializationDurationMs);
  }
}
