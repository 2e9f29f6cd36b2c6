/*
 * Sets the important-while-foreground flag to true on the given JobInfo builder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.job.JobInfo;

public final class JobInfoCompat {

    public static void setImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setImportantWhileForeground(true);
    }
}
