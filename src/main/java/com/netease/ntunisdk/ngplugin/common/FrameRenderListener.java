/*
 * Passes MediaCodec frame-rendered events to the video renderer that owns the frame handler. Below
 * Android R, the event is posted to the front of the handler's queue. From R on, the renderer is
 * updated inline in this callback. The event is dropped when the handler is no longer the
 * renderer's current listener. A playback exception is stored on the renderer rather than thrown.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final com.google.android.exoplayer2.mediacodec.oOoooO owner;

    public final com.google.android.exoplayer2.mediacodec.b.b_2 callback;

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        com.google.android.exoplayer2.mediacodec.oOoooO codecAdapter = this.owner;
        com.google.android.exoplayer2.mediacodec.b.b_2 frameCallback = this.callback;
        codecAdapter.getClass();
        // The callback is always treated as a FrameHandler; any other type fails the cast.
        VideoCodecRenderer.FrameHandler frameHandler = (VideoCodecRenderer.FrameHandler) frameCallback;
        frameHandler.getClass();
        if (ConstantsHolder.SDK_INT < Build.VERSION_CODES.R) {
            Handler handler = frameHandler.handler;
            // The 64-bit timestamp is split across the two int message arguments: arg1 holds the
            // high 32 bits and arg2 the low 32. For example, 0x100000005 gives arg1 = 1 and arg2 =
            // 5.
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
            return;
        }
        final VideoCodecRenderer videoCodecRenderer = frameHandler.owner;
        if (frameHandler != videoCodecRenderer.onFrameRenderedListener) {
            return;
        }
        // A timestamp of Long.MAX_VALUE only marks the output stream as ended; no frame counters
        // change.
        if (presentationTimeUs == Long.MAX_VALUE) {
            videoCodecRenderer.outputStreamEnded = true;
            return;
        }
        try {
            videoCodecRenderer.onProcessedOutputBuffer(presentationTimeUs);
            videoCodecRenderer.updateDecoderCounters();
            videoCodecRenderer.decoderCounters.renderedOutputBufferCount++;
            videoCodecRenderer.maybeNotifyRenderedFirstFrame();
            videoCodecRenderer.notifyFrameRendered(presentationTimeUs);
        } catch (ExoPlaybackException e) {
            videoCodecRenderer.playbackException = e;
        }
    }

    public FrameRenderListener(com.google.android.exoplayer2.mediacodec.oOoooO codecAdapter, com.google.android.exoplayer2.mediacodec.b.b_2 frameCallback) {
        this.callback = frameCallback;
        this.owner = codecAdapter;
    }
}
