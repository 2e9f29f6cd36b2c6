/*
 * Turns the URL of the request in a BhWebView holder into a string, giving "null" when the holder
 * has no request.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebResourceRequest;

import com.bilibili.app.comm.bh.BhWebView;

public class WebRequestLogger {
    public void logRequestUrl(BhWebView.BhWebViewClient.WebResourceRequestHolder holder) {
        WebResourceRequest request = holder.request;
        String.valueOf(request != null ? request.getUrl() : null);
    }
}
