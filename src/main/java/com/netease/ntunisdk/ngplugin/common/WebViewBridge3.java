/*
 * Holds a nullable BiliWebView with the JavaScript interface name biliInject and the script path
 * window.biliInject.biliCallbackReceived, built from that name. A volatile injected flag,
 * initially false, lets other threads see its latest value.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bilibili.app.comm.bh.BiliWebView;

public final class WebViewBridge3{

    @Nullable
    public BiliWebView webView;
    @NonNull
    public final String interfaceName;
    public volatile boolean injected = false;
    @NonNull
    public final String callbackScript;

    public WebViewBridge3(@NonNull BiliWebView webView) {
        this.webView = webView;
        this.interfaceName = "biliInject";
        callbackScript = "window." + interfaceName + ".biliCallbackReceived";
    }
}
