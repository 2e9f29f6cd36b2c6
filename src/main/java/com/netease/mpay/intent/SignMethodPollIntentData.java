/*
 * Uses the same key layout as SignMethodIntentData: a Parcelable sign method and an order id added
 * to the inherited polling interval and timeout.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.SignMethods;

public class SignMethodPollIntentData extends PollingIntentData {

    public SignMethods.SignMethod signMethod;
    public String orderId;

    public SignMethodPollIntentData(Intent intent) {
        super(intent);
        // The cast relies on SIGN_METHOD holding a SignMethods.SignMethod, which is what putExtras
        // stores there.
        this.signMethod = (SignMethods.SignMethod) getParcelable(intent, ExtraKey.SIGN_METHOD);
        this.orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        super.putExtras(bundle);
        putParcelable(bundle, ExtraKey.SIGN_METHOD, signMethod);
        putString(bundle, ExtraKey.ORDER_ID, orderId);
    }

    /**
     * co is marked non-null here and is passed straight to the polling base together with the
     * interval and timeout.
     */
    public SignMethodPollIntentData(@NonNull CommonData co, long interval, long timeout, SignMethods.SignMethod signMethod, String orderId) {
        super(co, interval, timeout);
        this.signMethod = signMethod;
        this.orderId = orderId;
    }
}
