// Stand-in for the MAuth SDK's entry point (com.mostone.open.sdk.MAuthApi).
// The app that signs in is not present here, so sendAuth answers on the main thread with
// resCode -2, the cancel the caller handles.
package com.mostone.open.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mostone.open.sdk.listener.MAuthListener;
import com.mostone.open.sdk.model.BeanMAuth;

public class MAuthApi {
    private final Activity activity;

    private MAuthApi(Activity activity) {
        this.activity = activity;
    }

    public static MAuthApi get(Activity activity) {
        return new MAuthApi(activity);
    }

    public void sendAuth(BeanMAuth.Req req, final MAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                BeanMAuth.Resp resp = new BeanMAuth.Resp();
                resp.resCode = -2;
                listener.onResult(resp);
            }
        });
    }
}
