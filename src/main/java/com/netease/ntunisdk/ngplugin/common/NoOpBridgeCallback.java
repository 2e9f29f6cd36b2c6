/*
 * WebRequestLogger whose logRequestUrl override has an empty body, so each call does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.app.comm.bh.BhWebView;

public final class NoOpBridgeCallback extends WebRequestLogger {
    @Override
    public final void logRequestUrl(BhWebView.BhWebViewClient.WebResourceRequestHolder request) {
    }
}
