/*
 * Static slots for a shared instance and the application Context; both start null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class ContextHolder {
    public static ContextHolder instance;

    public static Context appContext = null;
}
