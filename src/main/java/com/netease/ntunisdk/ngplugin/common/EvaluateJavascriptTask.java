/*
 * Holds a script and its result callback, and hands both to MainThreadJsBridge.evaluateScript when
 * run, so the evaluation can be posted to whichever thread runs it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.webkit.ValueCallback;

public final class EvaluateJavascriptTask implements Runnable {
    public final MainThreadJsBridge bridge;
    public final String script;
    public final ValueCallback callback;

    public EvaluateJavascriptTask(MainThreadJsBridge bridge, String script, ValueCallback callback) {
        this.bridge = bridge;
        this.script = script;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String script = this.script;
        ValueCallback subscriber = this.callback;
        // evaluateScript takes the callback first and the script second.
        this.bridge.evaluateScript(subscriber, script);
    }
}
