/*
 * Runnable that, when run, passes an empty string to the given FCount's setSessionId.
 */
package com.netease.gpdd.fcount;

public final class LifecycleTaskSecond
implements Runnable {
    public final FCount fcount;

    public LifecycleTaskSecond(FCount fCount) {
        this.fcount = fCount;
    }

    @Override
    public final void run() {
        this.fcount.setSessionId("");
    }
}
