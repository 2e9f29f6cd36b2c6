/*
 * Sends a crash report: when url, params and callback are all present, params are form-encoded as
 * UTF-8 and passed to HttpUtil.doHttpRequest, and the wrapper callback forwards each success body
 * or error code and message to the caller's callback unchanged.
 */
package com.netease.nis.basesdk.crash;

import android.text.TextUtils;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.basesdk.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CrashReportRunnable implements Runnable {

    public final Map<String,String> params;
    public final String url;
    public final HttpUtil.ResponseCallBack callback;

    public CrashReportRunnable(Map<String, String> params, String url, HttpUtil.ResponseCallBack callback) {
        this.params = params;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Any failed check returns silently, so the caller's callback gets neither onSuccess nor
        // onError; the interrupt check lets an interrupted thread skip the network work entirely.
        if (TextUtils.isEmpty(url) || params == null || callback == null
                || Thread.currentThread().isInterrupted()) {
            return;
        }
        try {
            HttpUtil.doHttpRequest(url, true, false, HttpUtil.map2Form(params,"utf-8"), null, null, new HttpUtil.ResponseCallBack() {
                @Override
                public void onSuccess(String body) {
                    callback.onSuccess(body);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onError(code,message);
                }
            });
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure only a log entry is written and the callback is never
            // notified.
            Logger.e("EncodingException" + e.getMessage());
        }
    }
}
