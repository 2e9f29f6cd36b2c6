/*
 * Result with code 1012 that describes how a payment ended. It holds a status, a PaymentResult, an
 * optional reason and pay channel, where to go next, and flags for repaying and for a fatal
 * failure. Both enums travel as ordinals, so the Intent constructor turns the integers back into
 * values with fallbacks for bad indices.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.netease.mpay.PaymentResult;
import com.netease.mpay.server.response.OrderInit;

public class PayResultData extends ActivityResult2 {
    public PayDestination redirectDestination;
    public int payStatus;
    public PaymentResult paymentResult;
    public String reason;
    public OrderInit.PayChannel payChannel;
    public boolean needRepay;
    public boolean fatalFailure;
    public PayResultData(Intent data) {
        super(1012);
        payStatus = IntentData.getInt(data, ExtraKey.PAY_STATUS);
        // An ordinal below zero or past the last PaymentResult value becomes PAY_CHANNEL_UNKNOWN
        // instead of throwing.
        int index = IntentData.getInt(data, ExtraKey.PAYMENT_RESULT);
        if (index < 0 || index >= PaymentResult.values().length) {
            paymentResult = PaymentResult.PAY_CHANNEL_UNKNOWN;
        } else {
            paymentResult = PaymentResult.values()[index];
        }
        reason = IntentData.getString(data, ExtraKey.REASON);
        payChannel = IntentData.getParcelable(data, ExtraKey.PAY_CHANNEL_DATA);
        // An index outside PayDestination's four values throws from the array access, and the
        // catch falls back to ORDER_RESULT. For example, 3 gives ORDER_RESULT directly, and 4
        // reaches it through the catch.
        try {
            redirectDestination = PayDestination.values()[IntentData.getInt(data, ExtraKey.RESULT_PAY_REDIRECT_DESTINATION)];
        } catch(Exception e) {
            redirectDestination = PayDestination.ORDER_RESULT;
        }
        needRepay = IntentData.getBoolean(data, ExtraKey.NEED_REPAY);
        fatalFailure = IntentData.getBoolean(data, ExtraKey.IS_FATAL_FAILURE);
    }

    public PayResultData(PayDestination dest, int status, PaymentResult result, String reason, OrderInit.PayChannel channel, boolean repay, boolean fatal) {
        super(1012);
        redirectDestination = dest;
        payStatus = status;
        paymentResult = result;
        this.reason = reason;
        payChannel = channel;
        needRepay = repay;
        fatalFailure = fatal;
    }

    @Override
    public void writeToBundle(Bundle out) {
        IntentData.putInt(out, ExtraKey.PAY_STATUS, payStatus);
        // Fills a null result in place, so after writing, the field itself holds
        // PAY_CHANNEL_UNKNOWN.
        if (null == paymentResult) {
            paymentResult = PaymentResult.PAY_CHANNEL_UNKNOWN;
        }
        IntentData.putInt(out, ExtraKey.PAYMENT_RESULT, paymentResult.ordinal());
        // An empty or null reason, a null channel and a null destination are all left out of the
        // Bundle; the reader then applies its own defaults.
        if (!TextUtils.isEmpty(reason)) {
            IntentData.putString(out, ExtraKey.REASON, reason);
        }
        if (null != payChannel) {
            IntentData.putParcelable(out, ExtraKey.PAY_CHANNEL_DATA, payChannel);
        }
        if (null != redirectDestination) {
            IntentData.putInt(out, ExtraKey.RESULT_PAY_REDIRECT_DESTINATION, redirectDestination.ordinal());
        }
        IntentData.putBoolean(out, ExtraKey.NEED_REPAY, needRepay);
        IntentData.putBoolean(out, ExtraKey.IS_FATAL_FAILURE, fatalFailure);
    }

    /**
     * Only ordinals are written, so reordering or inserting values changes how values written
     * earlier are read back.
     */
    public enum PayDestination {
        GAME,
        CONTINUE_PAY,
        CONTINUE_DEPOSIT,
        ORDER_RESULT;
    }
    /**
     * Returns false when redirectDestination is null.
     */
    public boolean isGameDestination(){
        return PayDestination.GAME == redirectDestination;
    }
}
