/*
 * Collects MediaCodec asynchronous callbacks under one lock into queues of input buffer indices,
 * output buffer indices with their BufferInfo, output formats, and the latest codec error. A
 * format change is marked in the output queue by -2, and the matching format is appended to
 * formats, so each -2 pairs with the next format in order. flush() must be called while holding
 * lock. It holds the newest format back so that format is announced again before the next output
 * buffer.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

@RequiresApi(Build.VERSION_CODES.M)
public final class MediaCodecAsyncCallback extends MediaCodec.Callback {
    public Handler handler;

    @GuardedBy("lock")
    @Nullable
    public MediaFormat currentFormat;

    @GuardedBy("lock")
    @Nullable
    public MediaCodec.CodecException codecException;

    @GuardedBy("lock")
    public boolean flushed;

    @GuardedBy("lock")
    @Nullable
    public MediaFormat pendingOutputFormat;

    @GuardedBy("lock")
    public long pendingTimeUs;

    @GuardedBy("lock")
    @Nullable
    public IllegalStateException stateException;
    public final HandlerThread handlerThread;

    @GuardedBy("lock")
    public final IndexQueue inputBufferQueue = new IndexQueue();

    @GuardedBy("lock")
    public final IndexQueue outputBufferQueue = new IndexQueue();

    @GuardedBy("lock")
    public final ArrayDeque<MediaCodec.BufferInfo> bufferInfos = new ArrayDeque<>();

    @GuardedBy("lock")
    public final ArrayDeque<MediaFormat> formats = new ArrayDeque<>();
    public final Object lock = new Object();

    public MediaCodecAsyncCallback(HandlerThread handlerThread) {
        this.handlerThread = handlerThread;
    }

    // Keeps the latest format pending and empties both index queues.
    @GuardedBy("lock")
    public final void flush() {
        if (!this.formats.isEmpty()) {
            // The newest format is saved before the queues are cleared, so after a flush the next
            // output buffer is again preceded by a -2 marker and that format.
            this.pendingOutputFormat = this.formats.getLast();
        }
        // Setting head to 0, tail to -1 and size to 0 returns each index queue to its empty state.
        this.inputBufferQueue.headIndex = 0;
        this.inputBufferQueue.tailIndex = -1;
        this.inputBufferQueue.size = 0;
        this.outputBufferQueue.headIndex = 0;
        this.outputBufferQueue.tailIndex = -1;
        this.outputBufferQueue.size = 0;
        this.bufferInfos.clear();
        this.formats.clear();
        // A codec error reported before the flush is dropped here.
        this.codecException = null;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        synchronized (this.lock) {
            this.codecException = codecException;
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        synchronized (this.lock) {
            this.inputBufferQueue.add(i);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            // A format held over from flush is queued first. For example, with format F pending
            // and buffer 3 arriving, the output queue gets -2 then 3 and formats gets F.
            if (this.pendingOutputFormat != null) {
                this.outputBufferQueue.add(-2);
                this.formats.add(this.pendingOutputFormat);
                this.pendingOutputFormat = null;
            }
            this.outputBufferQueue.add(i);
            this.bufferInfos.add(bufferInfo);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        synchronized (this.lock) {
            this.outputBufferQueue.add(-2);
            this.formats.add(mediaFormat);
            // A newly reported format replaces any format held over from a flush, so the older one
            // is never announced.
            this.pendingOutputFormat = null;
        }
    }
}
