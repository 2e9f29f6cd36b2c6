/*
 * Declares how to bind a WebView and create handlers for its web and chrome clients.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.WebView;

public interface WebViewBridge2 {
    WebViewHandler createWebClientHandler(WebView webview, ChainedWebClient client);
    WebViewHandler createChromeClientHandler(WebView webview, ChainedChromeClient chromeClient);
    WebViewBridge2 bind(WebView webview);
}
