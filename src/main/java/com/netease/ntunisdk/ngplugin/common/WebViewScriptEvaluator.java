/*
 * Runs JavaScript in a held WebView and hands each result to a ScriptResultCallback that wraps the
 * caller's own callback.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public abstract class WebViewScriptEvaluator {
    public final WebView webView;

    public WebViewScriptEvaluator(WebView wv) {
        this.webView = wv;
    }

    public void evaluateScript(ValueCallback callback, String script) {
        ScriptResultCallback wrapper = new ScriptResultCallback(callback);
        // WebView methods must be called on the WebView's thread, and the result arrives later,
        // not on return.
        webView.evaluateJavascript(script, wrapper);
    }
}
