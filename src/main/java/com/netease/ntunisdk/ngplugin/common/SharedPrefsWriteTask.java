/*
 * A Runnable that, each time it runs, reads the appId and appSecret held by an MCountAgent,
 * fetches the UploadScheduler instance for that pair, and runs it with the stored Context.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class SharedPrefsWriteTask implements Runnable {
    public final MCountAgent task;
    public final Context context;

    public SharedPrefsWriteTask(MCountAgent task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public final void run() {
        MCountAgent holder = this.task;
        String key = holder.appId;
        String value = holder.appSecret;
        UploadScheduler.runWithContext(UploadScheduler.getInstance(key, value), this.context);
    }
}
