/*
 * Reads the app's package name, version name and version code from the PackageManager when
 * constructed and keeps them as strings, along with a context. Lookup failures go to
 * ErrorLogger.logError with an empty message and leave the fields at their empty-string defaults.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppInfo2 {

    public final Context context;

    public String packageName = "";
    public String versionCode = "";
    public String versionName = "";

    public AppInfo2(Activity activity) {
        // The parameter is typed Activity, so this test holds for any non-null argument and the
        // application context is kept.
        if (activity instanceof Activity) {
            this.context = activity.getApplicationContext();
        } else {
            this.context = activity;
        }

        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            this.packageName = packageInfo.packageName;
            // String.valueOf turns a null versionName into the text "null" rather than leaving the
            // field empty.
            this.versionName = String.valueOf(packageInfo.versionName);
            this.versionCode = String.valueOf(packageInfo.versionCode);
            int targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
            String.valueOf(activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()));
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.logError("", e);
        } catch (Exception e) {
            // Any other failure is logged the same way, so construction never throws from here.
            ErrorLogger.logError("", e);
        }
    }
}
