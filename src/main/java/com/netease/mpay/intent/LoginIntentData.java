/*
 * Launch data for an auth flow that adds one isLogin flag to what AuthIntent carries. The flag is
 * read from the Intent under IS_LOGIN and written back by putExtras.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class LoginIntentData extends AuthIntent {
    public boolean isLogin;

    public LoginIntentData(Intent intent) {
        super(intent);
        isLogin = getBoolean(intent, ExtraKey.IS_LOGIN);
    }

    public LoginIntentData(AuthIntent data, boolean isLogin) {
        super(data);
        this.isLogin = isLogin;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // Every key AuthIntent writes goes in first, then IS_LOGIN is added.
        super.putExtras(bundle);
        putBoolean(bundle, ExtraKey.IS_LOGIN, isLogin);
    }
}
