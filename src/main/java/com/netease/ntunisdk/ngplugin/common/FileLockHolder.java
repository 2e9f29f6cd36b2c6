/*
 * Wraps a java.nio FileLock as a Releasable, so closing the holder releases the lock; any
 * IOException from the release is passed on to the caller.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.nio.channels.FileLock;

public final class FileLockHolder implements Releasable {
    public final FileLock lock;

    public FileLockHolder(FileLock lock) {
        this.lock = lock;
    }

    @Override
    public final void close() throws IOException {
        lock.release();
    }
}
