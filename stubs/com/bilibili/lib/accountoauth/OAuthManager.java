// Stand-in for bilibili's account OAuth entry point (com.bilibili.lib.accountoauth.OAuthManager).
// Sign-in needs the bilibili app, which is not present here: startOauth reports, on the main
// thread, no code and a message, which the caller handles as a failed sign-in.
package com.bilibili.lib.accountoauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class OAuthManager {
    public interface IOauthCallback {
        /** code is null or empty when no code was obtained; msg says why. */
        void onGetCode(String code, String msg);
    }

    private final Activity activity;
    private final String clientId;
    private final String packageName;
    private IOauthCallback callback;

    public OAuthManager(Activity activity, String clientId, String packageName) {
        this.activity = activity;
        this.clientId = clientId;
        this.packageName = packageName;
    }

    public void setOAuthCallback(IOauthCallback callback) {
        this.callback = callback;
    }

    public void startOauth() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                IOauthCallback current = callback;
                if (current != null) {
                    current.onGetCode(null, "bilibili app is not installed");
                }
            }
        });
    }

    /** Nothing is started for a result, so no result here is this manager's. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** After finish, an answer still pending is dropped. */
    public void finish() {
        callback = null;
    }
}
