/*
 * Returns this output buffer to its decoder's free list when released, clearing its flags and
 * subtitle first, all under the decoder's lock.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ReleaseTask extends SubtitleOutputBuffer {
    public final SubtitleDecoderBase pool;
    public ReleaseTask(SubtitleDecoderBase pool) {
        this.pool = pool;
    }
    @Override
    public void release() {
        BufferedDecoder decoder = this.pool;
        synchronized (decoder.lock) {
            flags = 0;
            subtitle = null;
            // The post-increment stores at the old count: with 2 free buffers this one goes into
            // slot 2 and the count becomes 3, so the array must have room for it.
            int index = decoder.availableOutputBufferCount++;
            decoder.availableOutputBuffers[index] = this;
            // Wake the decode loop once input is queued and an output buffer is free
            if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputBufferCount > 0) {
                decoder.lock.notify();
            }
        }
    }
}
