/*
 * Runs a NetworkProbeTask built from the stored NetConfig. When called on the main looper it
 * starts the probe on a new thread; on any other thread it runs the probe inline.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Looper;

public final class AsyncTaskRunnable implements Runnable {

    public final NetConfig detector;

    public AsyncTaskRunnable(NetConfig netConfig) {
        this.detector = netConfig;
    }

    @Override 
    public final void run() {
        NetConfig netConfig = this.detector;
        NetworkProbeTask probeTask = new NetworkProbeTask(netConfig);
        // Never run the probe on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(probeTask).start();
        } else {
            probeTask.run();
        }
    }

}
