/*
 * Static log helpers that all write under the mpay tag, each at a fixed level: debug for log and
 * debug, info for info and logInfo, verbose for logDetail, warn for logException and warn, and
 * error for logError and error.
 */
package com.netease.mpay;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

// The SDK's log helper: writes messages, values and stack traces to the Android log under one tag.
public final class Logger2 {
    private static final String TAG = "mpay";

    /**
     * Null or empty args log msg alone, with a null msg printed as "null"; otherwise the args are
     * appended, e.g. log("x", 1, 2) writes "x [1, 2]".
     */
    public static void log(String msg, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? String.valueOf(msg) : msg + " " + Arrays.toString(args));
    }

    public static void log(Throwable e) {
        Log.d(TAG, "", e);
    }

    public static void debug(String msg, Object... args) {
        log(msg, args);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logDetail(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.w(TAG, "", e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void error(Throwable e) {
        logError(e);
    }

    public static void logValue(String name, Object value) {
        log(name + ": " + value);
    }

    public static void logValues(String msg, Object[] values) {
        log(msg, values);
    }

    /**
     * arg is wrapped in a one-element array, so even a null arg is printed, e.g. "msg [null]".
     */
    public static void logWithArgs(String msg, Object arg) {
        log(msg, arg);
    }

    public static void warn(Context context, boolean debug, String msg) {
        Log.w(TAG, msg);
    }

    /**
     * Joins the two with an underscore, e.g. gameId g1 and channelId c2 give g1_c2.
     */
    public static String buildInstanceKey(String gameId, String channelId) {
        return gameId + "_" + channelId;
    }

    public static boolean isHttpDnsDisabled() {
        return false;
    }
}
