/*
 * Runnable that, when run, calls ensureSessionId on the FCount instance it was given.
 */
package com.netease.gpdd.fcount;

public final class LifecycleTaskFirst
implements Runnable {
    public final FCount fcount;

    public LifecycleTaskFirst(FCount fCount) {
        this.fcount = fCount;
    }

    @Override
    public final void run() {
        this.fcount.ensureSessionId();
    }
}
