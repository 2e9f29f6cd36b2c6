/*
 * Carries what a set-password screen needs on top of AuthIntent data: a uid, a client username, a
 * token, whether setting the password is forced, and where the mobile login started. Fields go out
 * through putExtras and come back through the Intent constructor under the same keys. The field
 * constructor builds the object from an existing AuthIntent.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class SetPasswordIntent extends AuthIntent {

    public String uid;
    public String clientUsername;
    public String token;
    public boolean forceSetPass;
    public LoginIntent.MobileLoginFrom mobileLoginFrom;

    public SetPasswordIntent(Intent intent) {
        super(intent);
        uid = IntentData.getString(intent, ExtraKey.UID);
        clientUsername = IntentData.getString(intent, ExtraKey.CLIENT_USERNAME);
        token = IntentData.getString(intent, ExtraKey.TOKEN);
        forceSetPass = IntentData.getBoolean(intent, ExtraKey.FORCE_SET_PASS);
        // An index outside MobileLoginFrom's range yields LOGIN.
        mobileLoginFrom = LoginIntent.MobileLoginFrom.fromIndex(IntentData.getInt(intent, ExtraKey.MOBILE_LOGIN_FROM));
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.UID, uid);
        IntentData.putString(extras, ExtraKey.CLIENT_USERNAME, clientUsername);
        IntentData.putString(extras, ExtraKey.TOKEN, token);
        IntentData.putBoolean(extras, ExtraKey.FORCE_SET_PASS, forceSetPass);
        // Only a non-null source is written; otherwise the MOBILE_LOGIN_FROM key is left out.
        if (mobileLoginFrom != null) {
            IntentData.putInt(extras, ExtraKey.MOBILE_LOGIN_FROM, mobileLoginFrom.getIndex());
        }
    }

    /**
     * The parameter order differs from the field order: uid comes before clientUsername, and the
     * token follows.
     */
    public SetPasswordIntent(AuthIntent authIntent, String uid, String clientUsername, String token,
                             boolean forceSetPass, LoginIntent.MobileLoginFrom mobileLoginFrom) {
        super(authIntent);
        this.uid = uid;
        this.clientUsername = clientUsername;
        this.token = token;
        this.forceSetPass = forceSetPass;
        this.mobileLoginFrom = mobileLoginFrom;
    }

}
