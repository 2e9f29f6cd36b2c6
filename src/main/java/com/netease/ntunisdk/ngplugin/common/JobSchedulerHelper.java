/*
 * Sets whether a JobInfo.Builder's job requires storage not to be low; noop does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.job.JobInfo;

public final class JobSchedulerHelper {
    public static void setStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static void noop() {
    }
}
