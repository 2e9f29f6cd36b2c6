/*
 * Sends a startup report by posting params as a form to url through HttpUtil.doPostRequestByForm,
 * relaying the success body or the error code and message to the supplied callback.
 */
package com.netease.nis.basesdk.crash;

import android.text.TextUtils;

import com.netease.nis.basesdk.HttpUtil;

import java.util.Map;

public class StartReportRunnable implements Runnable {

    public final Map<String,String> params;
    public final String url;
    public final HttpUtil.ResponseCallBack callback;

    public StartReportRunnable(Map<String, String> params, String url, HttpUtil.ResponseCallBack callback) {
        this.params = params;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Unlike the crash report, the thread's interrupt flag is not checked; a missing url,
        // params or callback just returns without any callback.
        if (TextUtils.isEmpty(url) || params == null || callback == null) {
            return;
        }
        HttpUtil.doPostRequestByForm(url, params, null, new HttpUtil.ResponseCallBack() {
            @Override
            public void onSuccess(String body) {
                callback.onSuccess(body);
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }
}
