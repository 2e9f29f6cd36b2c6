/*
 * Defers a call to UploadScheduler.runWithContext. The scheduler and context are captured at
 * construction and passed unchanged whenever the runnable runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final UploadScheduler owner;
    public final Context context;

    public ContextRunnable(UploadScheduler uploadScheduler, Context context) {
        this.owner = uploadScheduler;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        UploadScheduler.runWithContext(this.owner, this.context);
    }
}
