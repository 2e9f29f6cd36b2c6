// Stand-in for bilibili's file logger (tv.danmaku.android.log.BLog); writes to android.util.Log.
package tv.danmaku.android.log;

import android.util.Log;

/**
 * Passes every call only to android.util.Log, with null messages written as "null".
 */
public class BLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
