/*
 * Delivers one time-to-first-fix value to the transport's oOoooO listener when run. The captured
 * executor is compared by reference with the transport's oooOoo field at run time, not at
 * construction, so a change made between creation and running suppresses the call.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.location.LocationManagerCompat;

import java.util.concurrent.Executor;

public final class FirstFixDispatcher implements Runnable {
    public final LocationManagerCompat.l transport;
    public final Executor executor;
    public final int timeToFirstFix;

    public FirstFixDispatcher(LocationManagerCompat.l lVar, Executor executor, int timeToFirstFix) {
        this.transport = lVar;
        this.executor = executor;
        this.timeToFirstFix = timeToFirstFix;
    }

    @Override
    public final void run() {
        LocationManagerCompat.l lVar = this.transport;
        Executor executor = this.executor;
        int i = this.timeToFirstFix;
        // Skip the callback if the transport was re-registered with another executor
        if (lVar.oooOoo == executor) {
            lVar.oOoooO.onFirstFix(i);
        }
    }
}
