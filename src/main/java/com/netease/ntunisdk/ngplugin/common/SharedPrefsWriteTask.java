package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class SharedPrefsWriteTask implements Runnable {
    public final DebugConfigHolder task;
    public final Context context;

    public SharedPrefsWriteTask(DebugConfigHolder task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public final void run() {
        DebugConfigHolder holder = this.task;
        String key = holder.key;
        String value = holder.value;
        MiscUtils.uploadLogs(this.context, key, value);
    }
}
