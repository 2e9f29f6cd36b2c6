/*
 * Adds an order id, a Parcelable pay channel, and game and product names to the inherited polling
 * interval and timeout. putExtras writes the parent's polling values first and then these keys,
 * and the Intent constructor reads the same keys back.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.OrderInit;

public class PayChannelIntentData extends PollingIntentData {
    public String orderId;
    public OrderInit.PayChannel channel;
    public String gameName, productName;

    public PayChannelIntentData(Intent intent) {
        super(intent);
        // The cast relies on the CHANNEL extra holding an OrderInit.PayChannel, which is what
        // putExtras stores there.
        this.channel = (OrderInit.PayChannel) getParcelable(intent, ExtraKey.CHANNEL);
        this.orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        this.gameName = IntentData.getString(intent, ExtraKey.GAME_NAME);
        this.productName = IntentData.getString(intent, ExtraKey.PRODUCT_NAME);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        super.putExtras(bundle);
        putParcelable(bundle, ExtraKey.CHANNEL, channel);
        putString(bundle, ExtraKey.ORDER_ID, orderId);
        putString(bundle, ExtraKey.GAME_NAME, gameName);
        putString(bundle, ExtraKey.PRODUCT_NAME, productName);
    }

    public PayChannelIntentData(CommonData co, long interval, long timeout, OrderInit.PayChannel channel, String orderId, String gameName, String productName) {
        super(co, interval, timeout);
        this.channel = channel;
        this.orderId = orderId;
        this.gameName = gameName;
        this.productName = productName;
    }
}
