/*
 * Applies a required NetworkRequest to a JobInfo.Builder in place; that builder method exists from
 * API level 28.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
