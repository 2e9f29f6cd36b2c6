/*
 * Result with code 1010 that carries one parcelable SignMethods.SignMethod under SIGN_METHOD.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import com.netease.mpay.server.response.SignMethods;

public class SignMethodResult extends ActivityResult2 {
    public SignMethods.SignMethod signMethod;

    public SignMethodResult(SignMethods.SignMethod signMethod) {
        super(1010);
        this.signMethod = signMethod;
    }
    public SignMethodResult(Intent data) {
        // Reads the parcelable back from the Intent and hands it to the other constructor.
        this(IntentData.<SignMethods.SignMethod>getParcelable(data,ExtraKey.SIGN_METHOD));
    }

    @Override
    public void writeToBundle(Bundle out) {
        // A null method writes no key, so reading it back gives whatever getParcelable returns for
        // an absent key.
        if (null != signMethod) {
            IntentData.putParcelable(out, ExtraKey.SIGN_METHOD, signMethod);
        }
    }
}
