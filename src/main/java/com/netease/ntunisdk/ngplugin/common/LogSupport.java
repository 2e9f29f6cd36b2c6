package com.netease.ntunisdk.ngplugin.common;

/**
 * Adds nothing to its superclass; the constructor passes the tag upward.
 */
public final class LogSupport extends com.bilibili.lib.foundation.log.DefaultTagLogger {

    public LogSupport(String tag) {
        super(tag);
    }
}
