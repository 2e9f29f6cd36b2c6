/*
 * Holds the ComponentName of WorkManager's SystemJobService. It is built from the application
 * context, so the object keeps no reference to an activity or other short-lived context. TAG is
 * the prefixed logger tag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

@RequiresApi(api = Build.VERSION_CODES.M)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    /**
     * otherwise = 3 is VisibleForTesting.PACKAGE_PRIVATE, so outside tests the constructor should
     * be treated as package-private.
     */
    @VisibleForTesting(otherwise = 3)
    public SystemJobInfoConverter(@NonNull Context context) {
        context = context.getApplicationContext();
        this.componentName = new ComponentName(context, SystemJobService.class);
    }
}
