/*
 * Extends the prepay data with what one payment needs: an order id, the chosen pay channel as a
 * Parcelable, and an optional pay URL. The building constructor leaves the URL null. It is filled
 * through the chaining setter setPayUrl before the extras are written.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.OrderInit;

public class PayIntent extends PrepayIntent {

    public String orderId;
    public OrderInit.PayChannel payChannel;
    public String payUrl;

    public PayIntent(Intent intent) {
        super(intent);
        orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        payChannel = (OrderInit.PayChannel) IntentData.getParcelable(intent, ExtraKey.PAY_CHANNEL_DATA);
        payUrl = IntentData.getString(intent, ExtraKey.PAY_URL);
    }

    public PayIntent setPayUrl(String payUrl) {
        this.payUrl = payUrl;
        return this;
    }

    public PayIntent(@NonNull CommonData commonData, String uid, String orderId, OrderInit.PayChannel payChannel, boolean isPrepay) {
        super(commonData, uid, isPrepay);
        this.orderId = orderId;
        this.payChannel = payChannel;
        this.payUrl = null;
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.ORDER_ID, orderId);
        // A null channel writes no key.
        if (payChannel != null) {
            putParcelable(extras, ExtraKey.PAY_CHANNEL_DATA, payChannel);
        }
        // A null or empty URL is skipped, so no PAY_URL key is written for it.
        if (!TextUtils.isEmpty(payUrl)) {
            IntentData.putString(extras, ExtraKey.PAY_URL, payUrl);
        }
    }


}
