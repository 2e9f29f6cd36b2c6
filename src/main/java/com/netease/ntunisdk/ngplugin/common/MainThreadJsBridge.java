/*
 * Routes script evaluation on a WebView to the main thread. Calls made off that thread are queued
 * to a main-looper handler, and calls already on it go straight to the inherited evaluator.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Evaluates scripts on the main thread, posting there when called from another thread.
 */
public final class MainThreadJsBridge extends WebViewScriptEvaluator {

    public final Handler handler;

    public MainThreadJsBridge(final WebView webView) {
        super(webView);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void evaluateScript(final ValueCallback resultCallback, final String js) {
        // Compares threads rather than loopers, so any caller other than the main thread is
        // posted, even one with its own looper.
        if(Thread.currentThread() != Looper.getMainLooper().getThread()) {
            this.handler.post(new EvaluateJavascriptTask(this, js, resultCallback));
        } else {
            super.evaluateScript(resultCallback, js);
        }
    }
}
