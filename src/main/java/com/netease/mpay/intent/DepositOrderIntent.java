/*
 * Payment request for a deposit order: on top of the prepay fields it carries an optional price,
 * the deposit order price and a parcelable DepositOrder, each in its own extra. The constructor
 * hands the uid and true to PrepayIntent, and the Intent constructor reads the three values back
 * after the base fields.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.response.DepositOrder;

public class DepositOrderIntent extends PrepayIntent {
    public DepositOrderIntent(Intent intent) {
        super(intent);
        price = getString(intent, ExtraKey.PRICE);
        depositOrderPrice = getString(intent, ExtraKey.DEPOSIT_ORDER_PRICE);
        depositOrder = getParcelable(intent, ExtraKey.DEPOSIT_ORDER_DATA);
    }

    public DepositOrderIntent(@NonNull IntentData.CommonData commonData, @NonNull String uid, @Nullable String price, @NonNull String depositOrderPrice, @NonNull DepositOrder depositOrder) {
        super(commonData, uid, true);
        this.price = price;
        this.depositOrderPrice = depositOrderPrice;
        this.depositOrder = depositOrder;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        // A null or empty price is left out, while the deposit price and the order are written
        // every time.
        if (!TextUtils.isEmpty(price)) {
            putString(arguments, ExtraKey.PRICE, price);
        }
        putString(arguments, ExtraKey.DEPOSIT_ORDER_PRICE, depositOrderPrice);
        putParcelable(arguments, ExtraKey.DEPOSIT_ORDER_DATA, depositOrder);
    }

    public @Nullable
    String price;
    public String depositOrderPrice;
    public DepositOrder depositOrder;
}
