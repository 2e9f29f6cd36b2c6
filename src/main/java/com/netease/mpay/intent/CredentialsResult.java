/*
 * Result with code 1013 that carries one credentials code string under
 * RESULT_GET_CREDENTIALS_CODE. The Intent constructor reads the same key that writeToBundle
 * writes, so the value survives the round trip.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

public class CredentialsResult extends ActivityResult2{
    public String credentialsCode;

    public CredentialsResult(Intent data) {
        this(IntentData.getString(data, ExtraKey.RESULT_GET_CREDENTIALS_CODE));
    }

    public CredentialsResult(String credentialsCode) {
        super(1013);
        this.credentialsCode = credentialsCode;
    }

    @Override
    public void writeToBundle(Bundle out) {
        IntentData.putString(out, ExtraKey.RESULT_GET_CREDENTIALS_CODE, credentialsCode);
    }
}
