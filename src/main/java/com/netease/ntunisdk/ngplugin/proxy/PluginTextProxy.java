/*
 * Looks up UI strings in the dynamic text store while its classes can be loaded, and otherwise
 * uses the app's own resources. All four methods share one process-wide flag. The first
 * ClassNotFoundException or NoClassDefFoundError from any of them clears the flag, and after that
 * every call skips the dynamic path and never retries it. The getString overloads then fall back
 * to Context.getString, while the OnlyDynamic overloads return null, so a caller can tell "no
 * dynamic text" apart from a resource value.
 */
package com.netease.ntunisdk.ngplugin.proxy;

import android.content.Context;

import com.netease.ntunisdk.ngplugin.PluginManager;
import com.netease.ntunisdk.ngplugin.common.PluginLogger;
import com.netease.ntunisdk.ngplugin.dynamic.PluginText;

/**
 * 动态文案代理
 */
public class PluginTextProxy {

    /**
     * Starts true and is only ever set to false. It is volatile so that a failure seen on one
     * thread stops the dynamic lookup on every thread.
     */
    private static volatile boolean dynamicAvailable = true;

    public static String getString(Context context, int resId) {
        try {
            // keeps the ClassNotFoundException handler valid when the dynamic text classes are missing
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (dynamicAvailable) {
                String tag = PluginManager.TAG;
                return PluginText.getInstance().getString(context, resId);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("getString ClassNotFoundException");
            dynamicAvailable = false;
        }
        return context.getString(resId);
    }

    /**
     * Same lookup as getString, but with no resource fallback: when the dynamic classes are
     * unavailable, this returns null.
     */
    public static String getStringOnlyDynamic(Context context, int resId) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (dynamicAvailable) {
                String tag = PluginManager.TAG;
                return PluginText.getInstance().getStringOnlyDynamic(context, resId);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("getString ClassNotFoundException");
            dynamicAvailable = false;
        }
        return null;
    }

    public static String getString(Context context, int resId, Object... formatArgs) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (dynamicAvailable) {
                String tag = PluginManager.TAG;
                return PluginText.getInstance().getString(context, resId, formatArgs);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("getString ClassNotFoundException");
            dynamicAvailable = false;
        }
        // formatArgs pass through unchanged, so on this path a resource such as "%1$d items" with
        // args {3} yields "3 items".
        return context.getString(resId, formatArgs);
    }

    public static String getStringOnlyDynamic(Context context, int resId, Object... formatArgs) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (dynamicAvailable) {
                String tag = PluginManager.TAG;
                return PluginText.getInstance().getStringOnlyDynamic(context, resId, formatArgs);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            PluginLogger.detail("getString ClassNotFoundException");
            dynamicAvailable = false;
        }
        return null;
    }
}
