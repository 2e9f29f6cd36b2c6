/*
 * Carries SMS-verification state between screens: a client username, a uid and a forceSms flag on
 * top of AuthIntent data. putExtras writes them and the Intent constructor reads them back under
 * the same keys.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SmsVerifyIntent extends AuthIntent {

    public String clientUsername;
    public String uid;
    public boolean forceSms;

    public SmsVerifyIntent(Intent intent) {
        super(intent);
        clientUsername = IntentData.getString(intent, ExtraKey.CLIENT_USERNAME);
        uid = IntentData.getString(intent, ExtraKey.UID);
        forceSms = IntentData.getBoolean(intent, ExtraKey.FORCE_SMS);
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.CLIENT_USERNAME, clientUsername);
        IntentData.putString(extras, ExtraKey.UID, uid);
        IntentData.putBoolean(extras, ExtraKey.FORCE_SMS, forceSms);
    }

    /**
     * The parameter order differs from the field order: uid comes before clientUsername.
     */
    public SmsVerifyIntent(AuthIntent authIntent, String uid, String clientUsername, boolean forceSms) {
        super(authIntent);
        this.uid = uid;
        this.clientUsername = clientUsername;
        this.forceSms = forceSms;
    }

}
