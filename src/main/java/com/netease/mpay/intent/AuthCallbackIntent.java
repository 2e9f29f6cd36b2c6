/*
 * Carries only a sign-in callback across an Activity launch. The callback object is registered
 * with the SDK manager's authCallbacks registry, just its long id goes into the extras, and the
 * receiving side looks the object up again by that id.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpaySdkManager;

public class AuthCallbackIntent extends IntentData {

    public AuthCallbackIntent(Intent intent) {
        super(intent);

        authCallbackId = getLong(intent, ExtraKey.AUTH_CALLBACK_ID);
        // An id of -1 stands for no callback, so no lookup is made and authCallback stays null.
        authCallback = authCallbackId == -1L ? null : MpaySdkManager.getInstance().authCallbacks.get(authCallbackId);
    }

    public AuthCallbackIntent(@NonNull CommonData commonData, AuthenticationCallback authCallback) {
        super(commonData);
        authCallbackId = authCallback == null ? -1 : MpaySdkManager.getInstance().authCallbacks.register(authCallback);
        this.authCallback = authCallback;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        if (authCallbackId != -1L) {
            arguments.putLong(ExtraKey.AUTH_CALLBACK_ID.getKey(), authCallbackId);
        }
    }

    public long authCallbackId;
    public AuthenticationCallback authCallback;

}
