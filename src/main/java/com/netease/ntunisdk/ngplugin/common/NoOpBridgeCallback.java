package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.app.comm.bh.b$b;

public final class NoOpBridgeCallback extends WebRequestLogger {
    /**
     * Empty override, so request URLs passed here are never logged.
     */
    @Override
    public final void logRequestUrl(b$b.oOoooO request) {
    }
}
