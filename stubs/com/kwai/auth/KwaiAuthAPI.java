// Stand-in for the Kwai auth SDK's entry point (com.kwai.auth.KwaiAuthAPI).
// No Kwai app is present here: validateApp() is false, and a login request is answered with
// onCancel on the main thread, the way a user backing out of the sign-in is reported.
package com.kwai.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    private static volatile KwaiAuthAPI instance;

    private final Context context;

    private KwaiAuthAPI(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new KwaiAuthAPI(context.getApplicationContext());
        }
    }

    public static KwaiAuthAPI getInstance() {
        KwaiAuthAPI api = instance;
        if (api == null) {
            throw new IllegalStateException("KwaiAuthAPI.init has not been called");
        }
        return api;
    }

    public boolean validateApp() {
        return false;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, final ILoginListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel();
            }
        });
    }
}
