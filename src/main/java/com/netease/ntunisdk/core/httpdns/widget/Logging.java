/*
 * Static facade that routes debug messages, detail-channel messages and exception stack traces to
 * one shared Logger built with the two channel names shown.
 */
package com.netease.ntunisdk.core.httpdns.widget;

import com.netease.ntunisdk.core.logs.Logger;

public class Logging {
    /**
     * Created once when the class loads and used by every static method.
     */
    private static final Logger logger = new Logger("NeteaseHttpDns", "NeteaseHttpDnsDetail");

    public static void d(String msg){
        logger.d(msg);
    }

    /**
     *  输出到详细日志通道
     */
    public static void detail(String msg){
        logger.detail(msg);
    }

    public static void logStacktrace(Throwable e){
        logger.logStackTrace(e);
    }

    public static void d(String fmt, Object... objects){
        logger.d(fmt, objects);
    }

    public static void detail(String fmt, Object... objects){
        logger.detail(fmt, objects);
    }
}
