/*
 * Exposes one shared Logger, tagged NeteaseCore and NeteaseCoreDetail, through static calls. All
 * callers therefore share its tags and the static level and debug settings that Logger.init
 * applies.
 */
package com.netease.ntunisdk.core.logs;

public class LoggingCore {
    private static final Logger logger = new Logger("NeteaseCore", "NeteaseCoreDetail");

    public static void d(String s) {
        logger.d(s);
    }

    public static void detail(String s) {
        logger.detail(s);
    }

    public static void logStacktrace(Throwable throwable) {
        logger.logStackTrace(throwable);
    }

    public static void d(String title, Object... objects) {
        logger.d(title, objects);
    }
}
