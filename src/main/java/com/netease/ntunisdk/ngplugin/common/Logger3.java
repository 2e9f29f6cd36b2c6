/*
 * Static logging front end that sends every message to Logcat under the single tag "kol", at
 * debug, info, warn or error level. Format-style methods call String.format only when arguments
 * are given. The shared instance adds two things: warn, which logs its varargs as an array string,
 * and two error methods that log a throwable with its stack trace. getAppContext passes straight
 * through to AppContextProvider.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.Log;

/**
 * The app's log helper, written from its callers: only the members they use. The application
 * context comes from AppContextProvider, which App fills.
 */
public final class Logger3 {
    private static final String TAG = "kol";

    public static final Logger3 instance = new Logger3();

    /**
     * This is the same object as instance, so code reaching it under either name calls the same
     * methods.
     */
    public static final Logger3 errorReporter = instance;

    public static Context getAppContext() {
        return AppContextProvider.getAppContext();
    }

    private static String format(String format, Object... args) {
        // Example: log("%d items", 3) logs "3 items", while log("100%") with no args logs "100%"
        // unchanged and never calls String.format. A null format with no args logs "null".
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void logFormat(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void debug(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebugMessage(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void warn(Object... args) {
        // Arrays.toString renders the arguments as "[a, b]". Passing that through "%s" keeps any %
        // inside the arguments from being read as a format code.
        Log.w(TAG, format("%s", java.util.Arrays.toString(args)));
    }

    public void error(Throwable e) {
        // Passing the throwable as the third argument makes Logcat print its stack trace after the
        // message line.
        Log.e(TAG, String.valueOf(e), e);
    }

    public void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
