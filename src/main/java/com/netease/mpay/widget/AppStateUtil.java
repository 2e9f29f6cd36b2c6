package com.netease.mpay.widget;

import android.app.Activity;
import android.app.ActivityManager;

// Whether the game is in front of the user: its activity is there and its process is foreground.
public class AppStateUtil {

    public static boolean isForeground(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
