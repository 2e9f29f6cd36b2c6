/*
 * Listener for the security warning's confirm button: it opens the message center screen, passing
 * the request's common data and an AuthDialogCallback built on this listener, so the login can be
 * completed once that screen finishes. The three fields exist to be read back by that callback.
 */
package com.netease.mpay.intent;

import android.app.Activity;
import android.content.DialogInterface;

import com.netease.mpay.ActivityNavigator;

class AuthDialogClickListener implements DialogInterface.OnClickListener {

    final AuthIntent authIntent;
    final Activity activity;
    final LoginResult loginResult;

    public AuthDialogClickListener(AuthIntent authIntent, Activity activity, LoginResult loginResult) {
        this.authIntent = authIntent;
        this.activity = activity;
        this.loginResult = loginResult;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.UserMessageCenter2Activity, new AuthCallbackIntent(authIntent.getCommonData(), new AuthDialogCallback(this)), null, null);
    }
}
