/*
 * Carries the method list of a SignMethods object as a Parcelable array list extra.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.SignMethods;

import java.util.ArrayList;

public class SignMethodsIntentData extends IntentData {
    public SignMethods signMethods;

    public SignMethodsIntentData(Intent intent) {
        super(intent);
        // A new SignMethods wrapper is always built on read, so signMethods is never null
        // afterwards, even if its methods list comes back null.
        this.signMethods = new SignMethods();
        this.signMethods.methods = (ArrayList<SignMethods.SignMethod>) getParcelableArrayList(intent, ExtraKey.SIGN_METHODS);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // The list is written only when both the wrapper and its list are set.
        if (signMethods != null && signMethods.methods != null) {
            putParcelableArrayList(bundle, ExtraKey.SIGN_METHODS, signMethods.methods);
        }
    }

    public SignMethodsIntentData(CommonData co, SignMethods signMethods) {
        super(co);
        this.signMethods = signMethods;
    }
}
