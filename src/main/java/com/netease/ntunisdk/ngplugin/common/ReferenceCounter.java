/*
 * Coordinates shared and exclusive use of a single FileLocker resource. setEnabled acquires:
 * shared callers reuse one open source and increment holdCount, and exclusive callers wait until
 * no source is open and then increment releaseCount. setActive releases, closing the source and
 * waking one waiter only when the last holder lets go. All counter updates happen under one
 * ReentrantLock.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCounter implements FlagListener {
    public final FileLocker resource;
    public final ReentrantLock lock;
    public final Condition condition;
    /**
     * Number of current shared holders.
     */
    public int holdCount;
    /**
     * Number of current exclusive holders; isEnabled reports whether any exist.
     */
    public int releaseCount;
    public Releasable source;

    public ReferenceCounter(FileLocker resource) {
        this.resource = resource;
        lock = new ReentrantLock();
        condition = lock.newCondition();
    }

    @Override
    public void setEnabled(boolean isShare) {
        lock.lock();
        try {
            if (isShare) {
                if (source == null) {
                    source = resource.acquire(isShare);
                }
                holdCount++;
            } else {
                // An exclusive caller waits, ignoring interrupts, until the last holder has closed
                // the source and signalled.
                while (source != null) {
                    condition.awaitUninterruptibly();
                }
                source = resource.acquire(isShare);
                releaseCount++;
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isEnabled() {
        return releaseCount > 0;
    }

    @Override
    public void setActive(boolean isShare) {
        try {
            lock.lock();
            try {
                if (isShare) {
                    if (holdCount > 0) {
                        // Only the last holder of either kind closes the source, so the shared
                        // source stays open while any holder remains.
                        if (holdCount == 1 && releaseCount == 0) {
                            source.close();
                            source = null;
                            condition.signal();
                        }
                        holdCount--;
                    }
                } else {
                    if (releaseCount > 0) {
                        // Mirrors the shared case; a release with a zero count does nothing.
                        if (holdCount == 0 && releaseCount == 1) {
                            source.close();
                            source = null;
                            condition.signal();
                        }
                        releaseCount--;
                    }
                }
            } finally {
                lock.unlock();
            }
        } catch (Throwable throwable) {
            // close() may throw a checked exception; it is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without wrapping it, because the unchecked cast lets a checked
     * exception pass through without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
