/*
 * Adds an access token to a copied sign-in request, reading it from its own Intent extra or taking
 * it from the caller, and writing it back after the base fields when the extras are built.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AccessTokenIntent extends AuthIntent {

    public String accessToken;

    public AccessTokenIntent(Intent intent) {
        super(intent);
        accessToken = getString(intent, ExtraKey.ACCESS_TOKEN);
    }

    public AccessTokenIntent(AuthIntent data, String accessToken) {
        super(data);
        this.accessToken = accessToken;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putString(arguments, ExtraKey.ACCESS_TOKEN, accessToken);
    }

}
