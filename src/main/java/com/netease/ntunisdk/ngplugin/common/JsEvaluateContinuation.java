/*
 * Continuation for a bolts Task that yields a script string. A non-empty result is passed to the
 * proxy's evaluateJavascript; any Exception from that call is logged and swallowed, and the
 * continuation always returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

public final class JsEvaluateContinuation<TTaskResult, TContinuationResult> implements bolts.Continuation<String, Void> {
    public final BiliWebViewProxy bridge;

    public JsEvaluateContinuation(BiliWebViewProxy bhWebView) {
        bridge = bhWebView;
    }

    @Override
    public final Void then(bolts.Task<String> task) {
        ParamChecks.checkNotNullWithState(task, "it");
        // getResult reads under the task's own lock, so a value written by another thread is seen.
        Object result = task.getResult();
        String s = (String) result;
        // TextUtils.isEmpty is true for both null and zero length, so a task without a script does
        // nothing.
        if (!TextUtils.isEmpty(s)) {
            try {
                BiliWebViewProxy bridge = this.bridge;
                ParamChecks.checkNotNullWithState(s, "content");
                bridge.evaluateJavascript(s);
            } catch (Exception e) {
                Log.e("BiliWebMonitor", "evaluateJavascript fail!" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        return null;
    }
}
