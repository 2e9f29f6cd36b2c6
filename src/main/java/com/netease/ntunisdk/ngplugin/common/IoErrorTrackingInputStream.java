/*
 * InputStream wrapper that forwards every call to wrapped and remembers the latest IOException
 * from a read or skip, then rethrows it unchanged. Only the three read overloads and skip record
 * errors. available, close, mark and reset let exceptions pass without storing them.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.GuardedBy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class IoErrorTrackingInputStream extends InputStream {
    @GuardedBy("POOL")
    public static final ArrayDeque bufferPool;
    /**
     * Holds the latest IOException from read or skip, and each new failure overwrites it. A later
     * successful call leaves it as it was.
     */
    public IOException lastException;
    /**
     * Must be set before any call, since every method dereferences it directly.
     */
    public InputStream wrapped;

    static {
        bufferPool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.lastException = e;
            // Rethrowing after storing keeps the caller's error handling unchanged while the
            // failure stays available to inspect.
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
