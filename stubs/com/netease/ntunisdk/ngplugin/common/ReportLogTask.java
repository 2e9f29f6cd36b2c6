// Stand-in for the network-QoS SDK's log upload task (started by ReportProxy.reportLog).
// The SDK's log server is not reachable here: the content goes to the local log instead.
package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

public final class ReportLogTask implements Runnable {
    private final String content;

    public ReportLogTask(String content) {
        this.content = content;
    }

    @Override
    public void run() {
        Log.i("ReportLogTask", content);
    }
}
