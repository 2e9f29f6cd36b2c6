package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebResourceRequest;

import com.bilibili.app.comm.bh.b$b;

public class WebRequestLogger {
    /**
     * A holder with no request is tolerated and nothing is thrown.
     */
    public void logRequestUrl(b$b.oOoooO holder) {
        WebResourceRequest request = holder.oOoooO;
        String.valueOf(request != null ? request.getUrl() : null);
    }
}
