package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.util.Log;

public final class JsEvaluateContinuation<TTaskResult, TContinuationResult> implements Continuation<String, Void> {
    public final BiliWebViewProxy bridge;

    public JsEvaluateContinuation(com.bilibili.app.comm.bh.b bhWebView) {
        bridge = bhWebView;
    }

    @Override
    public final void then(Task task) {
        ParamChecks.checkNotNullWithState(task, "it");
        Object result;
        // The result is read under the task's own lock so a value written by another thread is
        // seen.
        synchronized (task.lock) {
            result = task.result;
        }
        String s = (String) result;
        // Null or empty results are skipped. Exceptions while evaluating are logged and swallowed,
        // so they never reach the task chain.
        if (!TextUtils.isEmpty(s)) {
            try {
                BiliWebViewProxy bridge = this.bridge;
                ParamChecks.checkNotNullWithState(s, "content");
                bridge.evaluateJavascript2(s);
            } catch (Exception e) {
                Log.e("BiliWebMonitor", "evaluateJavascript fail!" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
    }
}
