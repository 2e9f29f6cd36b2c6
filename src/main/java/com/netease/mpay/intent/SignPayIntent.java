/*
 * Carries a sign-and-pay request: an order id, a pay method, a signPay flag and an optional
 * PaymentCallback, on top of the prepay data. The callback travels by id: putExtras registers it
 * with MpaySdkManager's paymentCallbacks and stores the returned long, and the Intent constructor
 * looks the callback up by that id.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PaymentCallback;

public class SignPayIntent extends PrepayIntent {

    @Nullable
    public PaymentCallback callback;
    public String orderId;
    public String payMethod;
    public boolean signPay;

    public SignPayIntent(Intent intent) {
        super(intent);
        orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        payMethod = IntentData.getString(intent, ExtraKey.PAY_METHOD);
        signPay = IntentData.getBoolean(intent, ExtraKey.IS_SIGN_PAY);

        // -1 means no callback was registered for this intent
        long callbackId = IntentData.getLong(intent, ExtraKey.PAY_CALLBACK_ID);
        // The id only resolves against the paymentCallbacks registry that putExtras registered it
        // with.
        callback = callbackId == -1L ? null : MpaySdkManager.getInstance().paymentCallbacks.get(callbackId);
    }

    public SignPayIntent setSignPay(boolean signPay) {
        this.signPay = signPay;
        return this;
    }

    public SignPayIntent(@NonNull CommonData commonData, String uid, String orderId, String payMethod, boolean isPrepay, @Nullable PaymentCallback callback) {
        super(commonData, uid, isPrepay);
        this.orderId = orderId;
        this.payMethod = payMethod;
        // signPay starts false and is switched on through setSignPay.
        this.signPay = false;
        this.callback = callback;
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.ORDER_ID, orderId);
        // A null pay method writes no key.
        if (payMethod != null) {
            IntentData.putString(extras, ExtraKey.PAY_METHOD, payMethod);
        }
        IntentData.putBoolean(extras, ExtraKey.IS_SIGN_PAY, signPay);
        if (callback != null) {
            // Each putExtras call registers the callback again; with no callback, no id is
            // written.
            IntentData.putLong(extras, ExtraKey.PAY_CALLBACK_ID, MpaySdkManager.getInstance().paymentCallbacks.register(callback));
        }
    }

}
