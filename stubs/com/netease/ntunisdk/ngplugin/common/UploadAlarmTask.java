// Stand-in for the analytics SDK's periodic upload task (scheduled by MCountAgent). The analytics
// server is not reachable here: each run only logs, and the events stay in the local store.
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.Log;

public final class UploadAlarmTask implements Runnable {
    private final UploadScheduler uploadScheduler;
    private final Context context;

    public UploadAlarmTask(UploadScheduler uploadScheduler, Context context) {
        this.uploadScheduler = uploadScheduler;
        this.context = context;
    }

    @Override
    public void run() {
        Log.d("UploadAlarmTask", uploadScheduler.appId + ": upload alarm (stand-in: no upload server)");
    }
}
