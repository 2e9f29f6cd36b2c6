/*
 * Payment request for an order: on top of the prepay fields it carries a refer int and an optional
 * order id, price and balance, each optional value written only when present and read back from
 * its own extra.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderIntent extends PrepayIntent {

    public int refer;

    public @Nullable
    String orderId;
    public @Nullable
    String price;
    public @Nullable Integer balance;

    public OrderIntent(Intent intent) {
        super(intent);
        refer = getInt(intent, ExtraKey.REFER);
        orderId = getString(intent, ExtraKey.ORDER_ID);
        price = getString(intent, ExtraKey.PRICE);
        // A negative stored balance is read as no balance, so -1 becomes null while 0 or 120 stay
        // as numbers.
        balance = getInt(intent, ExtraKey.BALANCE);
        if (balance < 0) {
            balance = null;
        }
    }

    public OrderIntent(@NonNull CommonData commonData, @NonNull String uid, int refer, @Nullable String orderId, @Nullable String price, @Nullable Integer balance) {
        super(commonData, uid, true);
        this.refer = refer;
        this.orderId = orderId;
        this.price = price;
        this.balance = balance;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putInt(arguments, ExtraKey.REFER, refer);
        // Empty strings are left out the same as null, for both the order id and the price.
        if(!TextUtils.isEmpty(orderId)){
            putString(arguments, ExtraKey.ORDER_ID, orderId);
        }
        if(!TextUtils.isEmpty(price)){
            putString(arguments, ExtraKey.PRICE, price);
        }
        if(balance != null){
            putInt(arguments, ExtraKey.BALANCE, balance);
        }
    }
}
