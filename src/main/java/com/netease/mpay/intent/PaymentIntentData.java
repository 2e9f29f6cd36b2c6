/*
 * Carries an order id and a PaymentCallback through Intent extras, with the callback sent as an id
 * from the paymentCallbacks registry.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PaymentCallback;

public class PaymentIntentData extends IntentData {
    public String orderId;
    public PaymentCallback callback;

    public PaymentIntentData(Intent intent) {
        super(intent);
        this.orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        long callbackId = IntentData.getLong(intent, ExtraKey.PAY_CALLBACK_ID);
        this.callback = callbackId != -1L ? MpaySdkManager.getInstance().paymentCallbacks.get(callbackId) : null;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putString(bundle, ExtraKey.ORDER_ID, orderId);
        // Writes -1 when there is no callback, and the reading constructor maps -1 back to null,
        // so both sides agree on that marker.
        putLong(bundle, ExtraKey.PAY_CALLBACK_ID, callback != null ? MpaySdkManager.getInstance().paymentCallbacks.register(callback) : -1L);
    }

    public PaymentIntentData(@NonNull CommonData co, String orderId, @NonNull PaymentCallback callback) {
        super(co);
        this.orderId = orderId;
        this.callback = callback;
    }
}
