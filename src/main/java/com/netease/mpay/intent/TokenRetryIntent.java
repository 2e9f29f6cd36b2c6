/*
 * Copies a sign-in request and adds two flags, tryTokenIfFailed and selectNewAccount, each kept in
 * its own boolean extra after the base fields and read back by the Intent constructor.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class TokenRetryIntent extends AuthIntent {

    public boolean tryTokenIfFailed;
    public boolean selectNewAccount;

    public TokenRetryIntent(Intent intent) {
        super(intent);

        tryTokenIfFailed = getBoolean(intent, ExtraKey.TRY_TOKEN_IF_FAILED);
        selectNewAccount = getBoolean(intent, ExtraKey.SELECT_NEW_ACCOUNT);
    }

    public TokenRetryIntent(AuthIntent data, boolean tryTokenIfFailed, boolean selectNewAccount) {
        // The base copy registers the callback again, as AuthIntent's copy constructor does.
        super(data);
        this.tryTokenIfFailed = tryTokenIfFailed;
        this.selectNewAccount = selectNewAccount;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putBoolean(arguments, ExtraKey.TRY_TOKEN_IF_FAILED, tryTokenIfFailed);
        putBoolean(arguments, ExtraKey.SELECT_NEW_ACCOUNT, selectNewAccount);
    }
}
