// Stand-in for the MAuth SDK's entry point (com.mostone.open.sdk.MAuthApi).
// sendAuth answers on the main thread: with resCode 0 and the authorization code of the account
// the MAuth app was signed in with (authorize; the code serves one answer), else with resCode -2,
// the cancel the caller handles (no app, or no account in it).
package com.mostone.open.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mostone.open.sdk.listener.MAuthListener;
import com.mostone.open.sdk.model.BeanMAuth;

public class MAuthApi {
    private static String authCode;
    private final Activity activity;

    private MAuthApi(Activity activity) {
        this.activity = activity;
    }

    /** The MAuth app signs in an account: its next answer hands on this authorization code. */
    public static synchronized void authorize(String code) {
        authCode = code;
    }

    private static synchronized String takeCode() {
        String code = authCode;
        authCode = null;
        return code;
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
                resp.authCode = takeCode();
                resp.resCode = resp.authCode != null ? 0 : -2;
                listener.onResult(resp);
            }
        });
    }
}
