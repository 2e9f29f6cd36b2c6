package com.netease.ntunisdk.ngplugin.common;

/**
 * Adds nothing to its superclass; the constructor passes null upward.
 */
public final class LogSupport extends com.bilibili.lib.foundation.log.oOoooO {

    protected LogSupport() {
        super(null);
    }
}
