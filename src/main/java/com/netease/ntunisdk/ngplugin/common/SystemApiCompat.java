package com.netease.ntunisdk.ngplugin.common;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public final class SystemApiCompat {
    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package. Pid 0 and max 0 return every recorded
        // exit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Appearance 0 with this mask clears only the masked bits and leaves other bar appearance
        // flags as they were.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
