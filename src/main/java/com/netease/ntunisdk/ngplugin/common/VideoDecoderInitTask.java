/*
 * Runnable that delivers a decoder-initialized event to the dispatcher's video listener when
 * executed, carrying the decoder name and the two timing values captured at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class VideoDecoderInitTask implements Runnable {
   public final VideoEventListener.Dispatcher listener;
   public final String decoderName;
   public final long initTimeMs;
   public final long decodeTimeMs;

   public VideoDecoderInitTask(VideoEventListener.Dispatcher listener, String decoderName, long initTimeMs, long decodeTimeMs) {
      this.listener = listener;
      this.decoderName = decoderName;
      this.initTimeMs = initTimeMs;
      this.decodeTimeMs = decodeTimeMs;
   }

   @Override
   public final void run() {
      String decoderName = this.decoderName;
      long initTimeMs = this.initTimeMs;
      long decodeTimeMs = this.decodeTimeMs;
      // The videoListener is read from the dispatcher when run executes, not when the task is
      // built.
      VideoEventListener videoListener = this.listener.videoListener;
      videoListener.onVideoDecoderInitialized(decoderName, initTimeMs, decodeTimeMs);
   }
}
