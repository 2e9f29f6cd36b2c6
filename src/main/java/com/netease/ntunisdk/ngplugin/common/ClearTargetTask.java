/*
 * Runnable that releases a FutureCombiner's results and futures by setting both fields to null.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ClearTargetTask implements Runnable {
    public final FutureCombiner target;

    public ClearTargetTask(FutureCombiner target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.results = null;
        target.futures = null;
    }
}
