/*
 * Static helpers that forward log output to android.util.Log or Logger3, plus small string and
 * hash utilities. The same class also acts as a Sentry event listener that sets an empty replay id
 * on each scope, and as an OkHttp Dns that defers to the system resolver.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;
import java.util.List;

import okhttp3.Dns;

public final class ErrorLogger implements SentryEventListener, Dns {
    /**
     * Starts at 5; no method in this class reads it.
     */
    public static IntValueHolder2 logLevel = new IntValueHolder2(5);

    public static void print(int level, String tag, String msg) {
        android.util.Log.println(level, tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void warn(String msg) {
        Logger3.warn(msg);
    }

    public static void logError(String msg, Exception e) {
        Logger3.logDebugMessage(new StringBuilder().append(msg).append(e).toString());
    }

    public static void log(String msg) {
        Logger3.logDebugMessage(msg);
    }

    public static void log(Throwable e) {
        Logger3.logDebugMessage(android.util.Log.getStackTraceString(e));
    }

    public static int combineHash(String s, int offset, int multiplier) {
        // Int arithmetic wraps on overflow; with a hash of 10, an offset of 2 and a multiplier of
        // 3, the result is 36.
        return (s.hashCode() + offset) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String containsKeyAsString(int key, HashMap map) {
        // The key is boxed to Integer, so only Integer keys match; the answer comes back as the
        // text "true" or "false".
        return String.valueOf(map.containsKey(Integer.valueOf(key)));
    }

    @Override
    public void onEvent(io.sentry.IScope event) {
        ParamChecks.checkParamNotNull(event, "it");
        event.setReplayId(io.sentry.protocol.SentryId.EMPTY_ID);
    }

    @Override
    public List lookup(String hostname) throws java.net.UnknownHostException {
        // Hostname resolution is passed unchanged to the system resolver.
        return Dns.SYSTEM.lookup(hostname);
    }
}
