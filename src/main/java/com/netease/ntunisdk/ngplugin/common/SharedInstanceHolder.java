/*
 * Holds one process-wide SharedInstance in a volatile static field, so every thread sees the
 * latest write.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class SharedInstanceHolder {
    public static volatile SharedInstance sharedInstance;
}
