/*
 * Caps reads after mark(n): at most n more bytes can be read or skipped and available reports no
 * more than n, until reset restores the mark and lifts the cap. Each read or skip first clamps its
 * request with clampToLimit, then subtracts what was actually consumed with reduceLimit.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is active and reads are unlimited.
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull IoErrorTrackingInputStream in) {
        super(in);
    }

    @Override
    public final int available() throws IOException {
        int i = this.markLimit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    public final long clampToLimit(long read) {
        int i = this.markLimit;
        // A spent budget returns -1, which read turns into end of stream and skip into 0 bytes
        // skipped.
        if (i == 0) {
            return -1L;
        }
        if (i != Integer.MIN_VALUE) {
            // With markLimit 4, a request for 10 is cut to 4; once those 4 are read, markLimit is
            // 0 and the next read returns -1.
            return read > i ? i : read;
        }
        return read;
    }

    public final void reduceLimit(long bytesRead) {
        int i = this.markLimit;
        // An end-of-stream result of -1 is not subtracted, so it cannot raise the budget.
        if (i != Integer.MIN_VALUE && bytesRead != -1) {
            this.markLimit = (int) (i - bytesRead);
        }
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int fromSuper = super.read();
        reduceLimit(1L);
        return fromSuper;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long request = clampToLimit(byteCount);
        if (request == -1) {
            return 0L;
        }
        long bytesRead = super.skip(request);
        reduceLimit(bytesRead);
        return bytesRead;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int byteCount) throws IOException {
        long request = clampToLimit(byteCount);
        int count = (int) request;
        if (count == -1) {
            return -1;
        }
        int bytesRead = super.read(buffer, offset, count);
        reduceLimit(bytesRead);
        return bytesRead;
    }
}
