/*
 * Static wrappers around android.util.Log. They add an "[NgPlugin]" or "[NgPluginDetail]" tag
 * prefix and print only after setDebug(true). One global flag controls all output, so it affects
 * every caller. The only exception is e(tag, msg, tr), which always logs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

public class PluginLogger {

    /**
     * One static flag shared by all callers; it starts false, so nothing but e(tag, msg, tr) is
     * logged until setDebug(true).
     */
    private static boolean debugEnabled = false;

    private static String formatMessage(String format, Object... args) {
        String text = format;
        // With no arguments the text is returned as is, so a '%' in a plain message is never
        // parsed as a format specifier.
        if (args.length != 0) {
            text = String.format(format, args);
        }
        return text;
    }

    public static void d(String msg) {
        // Null or empty messages are dropped before the debug check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.d("[NgPlugin]", msg);
        }
    }

    public static void detail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.d("[NgPluginDetail]", msg);
        }
    }

    public static void e(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.e("[NgPlugin]", msg);
        }
    }

    public static void logStackTrace(Throwable tr) {
        // Only the Throwable's message is logged, at debug level, with no stack trace; a null
        // message is dropped by d.
        d(tr.getMessage());
    }

    public static void setDebug(boolean isDebug) {
        PluginLogger.debugEnabled = isDebug;
    }

    public static void w(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.w("[NgPlugin]", msg);
        }
    }

    public static void d(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            // The caller's tag is appended to the prefix, so tag "Net" logs under "[NgPlugin]Net".
            Log.d("[NgPlugin]"+tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.e("[NgPlugin]"+tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if(debugEnabled) {
            Log.w("[NgPlugin]"+tag, msg);
        }
    }

    /**
     * A call with exactly two strings resolves to d(tag, msg), so this overload runs only when
     * arguments follow the format. Unlike d(tag, msg), it does not skip empty messages.
     */
    public static void d(String tag, String format, Object... objects) {
        if(debugEnabled) {
            Log.d(StringTransform.concat("[NgPlugin]", tag), formatMessage(format, objects));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        // Has no debugEnabled check, so errors that carry a Throwable are always logged.
        Log.e("[NgPlugin]"+tag, msg, tr);
    }

    public static void w(String tag, String format, Object... objects) {
        if(debugEnabled) {
            Log.w(StringTransform.concat("[NgPlugin]", tag), formatMessage(format, objects));
        }
    }

    public static void e(String tag, String format, Object... objects) {
        if(debugEnabled) {
            Log.e(StringTransform.concat("[NgPlugin]", tag), formatMessage(format, objects));
        }
    }
}
