package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import com.bilibili.app.comm.bh.BiliWebView;

/**
 * Sets up a JsBridge on a BiliWebView: WebViewBridge3 wraps the view,
 * JsBridgeRegistry and BridgeHandler are built on it, and the handler
 * replaces the biliInject interface.
 */
public final class WebViewBridge {

    public final WebViewBridge3 nativeBridge;
    public final JsBridgeRegistry bridgeInvoker;
    public final BridgeHandler bridgeHandler;

    /**
     * Order matters: each part is built on the one before it.
     */
    public WebViewBridge(@NonNull BiliWebView webView) {
        nativeBridge = new WebViewBridge3(webView);
        bridgeInvoker = new JsBridgeRegistry(nativeBridge);
        bridgeHandler = new BridgeHandler(nativeBridge, bridgeInvoker);

        // Removing first replaces any existing biliInject object; WebView exposes the new one to
        // JavaScript only after the next page load.
        webView.removeJavascriptInterface("biliInject");
        webView.addJavascriptInterface(bridgeHandler, "biliInject");
    }
}
