/*
 * Copies a sign-in request and adds a preferred account string and a reason, each stored in its
 * own extra after the base fields and read back the same way; both are written every time the
 * extras are built.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class PreferAccountIntent extends AuthIntent {
    public PreferAccountIntent(Intent intent) {
        super(intent);
        preferAccount = getString(intent, ExtraKey.PREFER_ACCOUNT);
        reason = getString(intent, ExtraKey.REASON);
    }

    public PreferAccountIntent(AuthIntent data, String preferAccount, String reason) {
        super(data);
        this.preferAccount = preferAccount;
        this.reason = reason;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putString(arguments, ExtraKey.PREFER_ACCOUNT, preferAccount);
        putString(arguments, ExtraKey.REASON, reason);
    }

    public String preferAccount;
    public String reason;
}
