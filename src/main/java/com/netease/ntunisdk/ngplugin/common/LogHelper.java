/*
 * Logs warnings under the LOTTIE tag through LogUtil at most once per distinct message text.
 * Messages already sent are kept in the static HashSet SharedSetHolder.sharedSet, which both warn
 * methods share.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashSet;

public final class LogHelper {
    public static final SharedSetHolder holder = new SharedSetHolder();

    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        holder.getClass();
        HashSet<String> loggedMessages = SharedSetHolder.sharedSet;
        // A repeated message returns here. The text is added only after the log call, so a message
        // whose logging throws is not recorded and will be tried again.
        if (loggedMessages.contains(message)) {
            return;
        }
        LogUtil.warnWithThrowable("LOTTIE", message, throwable);
        loggedMessages.add(message);
    }

    /**
     * Only references holder; calling it makes sure LogHelper is initialized and its holder
     * exists.
     */
    public static void ensureInit() {
        holder.getClass();
    }

    public static void warnOnce(String message) {
        holder.getClass();
        HashSet<String> loggedMessages = SharedSetHolder.sharedSet;
        if (loggedMessages.contains(message)) {
            return;
        }
        LogUtil.warnWithThrowable("LOTTIE", message, null);
        loggedMessages.add(message);
    }
}
