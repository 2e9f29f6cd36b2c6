// Stand-in for the analytics SDK's upload scheduler (used by MCountAgent): one per app id and
// secret, holding the periodic upload task that MCountAgent schedules on the shared executor.
// The analytics server is not reachable here, so start() schedules nothing of its own.
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class UploadScheduler {
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private static final ConcurrentHashMap<String, UploadScheduler> instances = new ConcurrentHashMap<>();

    public final String appId;
    public final String appSecret;
    public ScheduledFuture<?> scheduledTask;

    private UploadScheduler(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public static UploadScheduler getInstance(String appId, String appSecret) {
        String key = appId + "_" + appSecret;
        UploadScheduler instance = instances.get(key);
        if (instance == null) {
            instances.putIfAbsent(key, new UploadScheduler(appId, appSecret));
            instance = instances.get(key);
        }
        return instance;
    }

    public void start() {
        Log.d("UploadScheduler", appId + ": upload scheduler start (stand-in: no upload server)");
    }

    /** One upload run with the app context (ContextRunnable defers it to its thread). */
    public static void runWithContext(UploadScheduler scheduler, Context context) {
        new UploadAlarmTask(scheduler, context).run();
    }
}
