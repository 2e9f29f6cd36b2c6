/*
 * Adds a Parcelable sign method and an order id to the polling interval and timeout inherited from
 * PollingIntentData. putExtras writes the parent's values first, and the Intent constructor reads
 * back the same keys, casting the SIGN_METHOD parcelable to SignMethods.SignMethod.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.SignMethods;

public class SignMethodIntentData extends PollingIntentData {

    public SignMethods.SignMethod signMethod;
    public String orderId;

    public SignMethodIntentData(Intent intent) {
        super(intent);
        this.signMethod = (SignMethods.SignMethod) getParcelable(intent, ExtraKey.SIGN_METHOD);
        this.orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        super.putExtras(bundle);
        putParcelable(bundle, ExtraKey.SIGN_METHOD, signMethod);
        putString(bundle, ExtraKey.ORDER_ID, orderId);
    }

    public SignMethodIntentData(CommonData co, long interval, long timeout, SignMethods.SignMethod signMethod, String orderId) {
        super(co, interval, timeout);
        this.signMethod = signMethod;
        this.orderId = orderId;
    }
}
