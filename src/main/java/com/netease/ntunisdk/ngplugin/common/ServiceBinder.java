/*
 * Binder subclass whose static initializer sets flags to 0. On Android 11 (API 30) or later, it
 * also calls Api30Helper.prepare once when the class loads.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import android.os.Binder;
import android.os.Build;

public final class ServiceBinder extends Binder {

    public static final int flags;

    static {
        flags = 0;
        if (Util.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Helper.prepare();
        }
    }

}
