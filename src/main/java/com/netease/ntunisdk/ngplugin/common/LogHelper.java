package com.netease.ntunisdk.ngplugin.common;

import java.util.HashSet;

/**
 * Each distinct message is logged under "LOTTIE" at most once per process. The exact message text
 * is the key; the throwable is not part of it.
 */
public final class LogHelper {
    public static final SharedSetHolder holder = new SharedSetHolder();

    public static void warnOnceWithThrowable(String str, Throwable th) {
        holder.getClass();
        HashSet<String> hashSet = SharedSetHolder.sharedSet;
        if (hashSet.contains(str)) {
            return;
        }
        LogUtil.warnWithThrowable("LOTTIE", str, th);
        // Added only after logging, so the first call always logs.
        hashSet.add(str);
    }

    public static void ensureInit() {
        holder.getClass();
    }

    public static void warnOnce(String str) {
        holder.getClass();
        HashSet<String> hashSet = SharedSetHolder.sharedSet;
        if (hashSet.contains(str)) {
            return;
        }
        LogUtil.warnWithThrowable("LOTTIE", str, null);
        hashSet.add(str);
    }
}
