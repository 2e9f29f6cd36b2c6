/*
 * Static helpers for permission checks, target SDK lookup, status bar height, class presence,
 * external storage readiness, and launching Activities or a browser. Failures are caught and
 * turned into false, 0 or a caller's default instead of being thrown. isSdCardReady relies on
 * checkSelfPermission, which relies on getTargetSdkVersion, and openBrowser relies on
 * startActivity.
 */
package com.netease.ntunisdk.core.others;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.netease.ntunisdk.core.logs.LoggingCore;

public class Utils {

    public static boolean checkSelfPermission(Context context, String permission) {
        boolean available = false;
        try {
            // Targets of 23 and above use ContextCompat. Older targets, including the 0 returned
            // when the target lookup fails, use PermissionChecker. Any Throwable gives false.
            int result = getTargetSdkVersion(context) >= 23 ?
                    ContextCompat.checkSelfPermission(context, permission)
                    : PermissionChecker.checkSelfPermission(context, permission);
            available = result == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable ignored) {
        }
        return available;
    }

    public static int getStatusBarHeight(Context mContext, int defHeight){
        int result = defHeight;
        try{
            Resources resources = mContext.getResources();
            // Looks up the framework dimen by name; an id of 0 means it is absent, and defHeight
            // is returned.
            int resourceId = resources.getIdentifier("status_bar_height","dimen","android");
            if(resourceId > 0){
                result = resources.getDimensionPixelSize(resourceId);
            }
        }catch (Throwable ignored){

        }
        return result;
    }

    public static int getTargetSdkVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            LoggingCore.logStacktrace(e);
        } catch (Exception e) {
            LoggingCore.logStacktrace(e);
        }
        // 0 means the lookup failed, which callers such as checkSelfPermission treat as an old
        // target.
        return 0;
    }

    public static boolean isClassInstalled(String classPath) {
        try {
            // Class.forName also initializes the class, so a failure in that initialization
            // reports false too.
            Class.forName(classPath);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static boolean isSdCardReady(Context context) {
        boolean result = checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Needs both the write permission and the MEDIA_MOUNTED state.
        return result && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean openBrowser(Activity activity, String url) {
        boolean result = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // Passing true makes startActivity check that some Activity can handle the URL before
            // launching it; a null URL throws from Uri.parse and leaves the result false.
            result = startActivity(activity, intent, true);
        } catch (NullPointerException e) {
            LoggingCore.logStacktrace(e);
        } catch (Exception e) {
            LoggingCore.logStacktrace(e);
        }
        return result;
    }

    public static boolean startActivity(Context context, @Nullable Intent intent, boolean ignoreResult) {
        boolean result = false;
        if (context != null && intent != null) {
            // With ignoreResult false the intent is started without resolving it; with true it is
            // started only if resolveActivity finds a handler. Either way, an exception from
            // startActivity leaves the result false.
            if (!ignoreResult || context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                try {
                    context.startActivity(intent);
                    result = true;
                } catch (ActivityNotFoundException e) {
                    LoggingCore.logStacktrace(e);
                } catch (Exception e) {
                    LoggingCore.logStacktrace(e);
                }
            }
        }
        return result;
    }
}
