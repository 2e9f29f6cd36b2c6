/*
 * Copies a sign-in request and adds a client username, kept in its own extra after the base
 * fields; the copy goes through AuthIntent's copy constructor, so the base callback is registered
 * again.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ClientUsernameIntent extends AuthIntent {

    public ClientUsernameIntent(Intent intent) {
        super(intent);
        clientUsername = getString(intent, ExtraKey.CLIENT_USERNAME);
    }

    public ClientUsernameIntent(AuthIntent data, String clientUsername) {
        super(data);
        this.clientUsername = clientUsername;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putString(arguments, ExtraKey.CLIENT_USERNAME, clientUsername);
    }

    public String clientUsername;
}
