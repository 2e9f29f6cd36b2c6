// Stand-in for the Douyin pay SDK (com.ss.android.dypay.api.DyPay).
// No Douyin app is present to pay in, so every payment answers unpaid: the callback gets
// resultCode "1" (cancelled), posted to the main thread like an answer coming back from the app.
package com.ss.android.dypay.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class DyPay {
    private static String appId;

    private final Activity activity;

    public DyPay(Activity activity) {
        this.activity = activity;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public void pay(String payInfo, final IDyPayResultCallback callback, boolean showLoading) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new HashMap<>();
                result.put("resultCode", "1");
                result.put("errorMsg", "cancelled");
                result.put("extraParams", "");
                callback.onResult(result);
            }
        });
    }
}
