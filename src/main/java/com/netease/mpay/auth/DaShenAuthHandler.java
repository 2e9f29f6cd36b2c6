/*
 * Reports a DaShen login outcome: sendResult turns true into OK with empty content, or false into
 * ERROR with the localized login-failed text. broadcastFinish on the DaShenAuthBroadCast action
 * then delivers it and finishes the stored activity.
 */
package com.netease.mpay.auth;

import android.app.Activity;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;

public class DaShenAuthHandler {
    private Activity activity = null;

    public DaShenAuthHandler(Activity activity) {
        this.activity = activity;
    }

    public void sendResult(boolean result) {
        AuthResult authResult;
        if (result) {
            authResult = new AuthResult(AuthResult.OK, "");
        } else {
            authResult = new AuthResult(AuthResult.ERROR,
                    PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        }
        authResult.broadcastFinish(activity, "com.netease.mpay.auth.DaShenAuthBroadCast");
    }
}
