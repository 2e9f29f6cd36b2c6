/*
 * Buffers bytes bound for a file stream in a 64 KiB array borrowed from an array pool. Bytes reach
 * the wrapped stream only when the array fills, on flush, or on close. Close flushes, closes the
 * wrapped stream, then hands the array back to the pool, so the stream must not be written to
 * after close.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedByteOutputStream extends OutputStream {
    public byte[] buffer;
    public int bufferPos;
    @NonNull
    public final OutputStream out;
    public final ArrayPool pool;

    public BufferedByteOutputStream(@NonNull FileOutputStream fileOutputStream, @NonNull ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        // The buffer is taken from the shared pool rather than freshly allocated, and close
        // returns it.
        this.buffer = arrayPool.get(65536, byte[].class);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            // Clearing the reference keeps a second close from returning the same array to the
            // pool twice.
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.bufferPos;
        OutputStream outputStream = this.out;
        // Pending bytes go out first, and the wrapped stream's own flush runs even when nothing
        // was pending.
        if (i > 0) {
            outputStream.write(this.buffer, 0, i);
            this.bufferPos = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.bufferPos;
        this.bufferPos = i2 + 1;
        bArr[i2] = (byte) i;
        // When this byte fills the last slot, the whole array is written out and the position
        // resets, so bufferPos stays below the buffer length between calls.
        if (i2 + 1 == bArr.length && i2 + 1 > 0) {
            this.out.write(bArr, 0, i2 + 1);
            this.bufferPos = 0;
        }
    }

    @Override
    public final void write(@NonNull byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public final void write(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int i3 = 0;
        while (true) {
            int i4 = i2 - i3;
            int i5 = i + i3;
            OutputStream outputStream = this.out;
            // A chunk goes straight to the wrapped stream only when the buffer is empty and the
            // remaining bytes fill at least a whole buffer. Otherwise it is copied in. Example:
            // 100000 bytes into an empty buffer are sent directly. With 10 bytes already buffered,
            // 65526 are copied, the full buffer is written, and the remaining 34474 are then
            // buffered.
            if (this.bufferPos != 0 || i4 < this.buffer.length) {
                int min = Math.min(i4, this.buffer.length - this.bufferPos);
                System.arraycopy(bArr, i5, this.buffer, this.bufferPos, min);
                int i6 = this.bufferPos + min;
                this.bufferPos = i6;
                i3 += min;
                byte[] bArr2 = this.buffer;
                if (i6 == bArr2.length && i6 > 0) {
                    outputStream.write(bArr2, 0, i6);
                    this.bufferPos = 0;
                }
                // Returns once every requested byte is consumed. A zero-length write copies
                // nothing and returns on the first pass.
                if (i3 >= i2) {
                    return;
                }
            } else {
                outputStream.write(bArr, i5, i4);
                return;
            }
        }
    }
}
