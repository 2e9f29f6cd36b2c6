/*
 * Sign-in request for background loading: it carries a load-action string and a
 * BackgroundAuthenticationCallback, which crosses the launch as an id in the SDK manager's
 * backgroundAuthCallbacks registry. The base sign-in callback, designated uid and guest flag are
 * set to null, null and false.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.BackgroundAuthenticationCallback;
import com.netease.mpay.MpaySdkManager;

public class BackgroundAuthIntent extends AuthIntent {

    public String loginLoadAction;

    public BackgroundAuthenticationCallback backgroundAuthCallback;

    public BackgroundAuthIntent(Intent intent) {
        super(intent);
        loginLoadAction = IntentData.getString(intent, ExtraKey.LOGIN_LOAD_ACTION);
        long backgroundAuthCallbackId = IntentData.getLong(intent, ExtraKey.BACKGROUND_AUTH_CALLBACK_ID);
        // An id of -1 means no background callback was sent.
        backgroundAuthCallback = backgroundAuthCallbackId == -1L ? null : MpaySdkManager.getInstance().backgroundAuthCallbacks.get(backgroundAuthCallbackId);
    }

    public BackgroundAuthIntent(IntentData.CommonData data, String loginLoadAction, BackgroundAuthenticationCallback authenticationCallback) {
        super(data,null,null, false);

        this.loginLoadAction = loginLoadAction;
        this.backgroundAuthCallback = authenticationCallback;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        IntentData.putString(arguments, ExtraKey.LOGIN_LOAD_ACTION, loginLoadAction);
        if (backgroundAuthCallback != null) {
            // Registration happens here, each time the extras are written, instead of in the
            // constructor as the base sign-in callback does.
            IntentData.putLong(arguments, ExtraKey.BACKGROUND_AUTH_CALLBACK_ID, MpaySdkManager.getInstance().backgroundAuthCallbacks.register(backgroundAuthCallback));
        }
    }
}
