/*
 * Carries the outcome of a payment back from the pay screens: a client status, a PaymentResult, a
 * reason, product and price details, a QR-code message, a deposit balance, and optionally a
 * PayIntent with the activity class to load with it. Builders start from a PrepayIntent and fill
 * fields through chained setters. putExtras then flattens everything into one Bundle, the nested
 * PayIntent included, and the Intent constructor reads it back. Many optional fields are written
 * only when set, so the reader and putExtras must agree on which keys may be absent.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PaymentResult;

public class PayResultIntent extends PrepayIntent {

    @Nullable
    public ActivityNavigator.ActivityClass activityType;
    @Nullable
    public PayIntent payIntent;
    public String orderId;
    public int clientPayStatus;
    @Nullable
    public String resultReason;
    public PaymentResult paymentResult;
    @Nullable
    public String productName;
    @Nullable
    public String price;
    @Nullable
    public String channelKey;
    public boolean oneStepPayment;
    @Nullable
    public String qrCodeMessage;
    @Nullable
    public Integer depositBalance;

    public PayResultIntent(Intent intent) {
        super(intent);
        // A missing key gives -1, which indexes no constant; values()[-1] throws, so activityType
        // becomes null, as it does for any ordinal past the end.
        int actIntInActGement = intent.getIntExtra(ExtraKey.ACTIVITY2LOAD.getKey(), -1);
        try {
            this.activityType = ActivityNavigator.ActivityClass.values()[actIntInActGement];
        } catch (Exception e) {
            this.activityType = null;
        }
        if (this.activityType != null) {
            // The nested PayIntent is read from the same Intent, so it sees the same UID,
            // IS_PREPAY and ORDER_ID values as this object.
            this.payIntent = new PayIntent(intent);
        }

        orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        clientPayStatus = IntentData.getInt(intent, ExtraKey.CLIENT_PAY_STATUS);
        resultReason = IntentData.getString(intent, ExtraKey.RESULT_REASON);
        int resultOrdinal = IntentData.getInt(intent, ExtraKey.RESULT_PAYMENT_CLIENT_DETAIL);
        // A range check replaces a catch here; for example, an ordinal of -1, or one equal to
        // values().length, maps to PAY_CHANNEL_UNKNOWN.
        paymentResult = resultOrdinal >= 0 && resultOrdinal < PaymentResult.values().length ? PaymentResult.values()[resultOrdinal] : PaymentResult.PAY_CHANNEL_UNKNOWN;
        productName = IntentData.getString(intent, ExtraKey.PRODUCT_NAME);
        price = IntentData.getString(intent, ExtraKey.PRICE);
        channelKey = IntentData.getString(intent, ExtraKey.CHANNEL_KEY);
        oneStepPayment = IntentData.getBoolean(intent, ExtraKey.IS_ONE_STEP_PAYMENT);
        qrCodeMessage = IntentData.getString(intent, ExtraKey.EXT_QR_CODE_PAY_MESSAGE);

        int balance = IntentData.getInt(intent, ExtraKey.DEPOSIT_SUCCESS_BALANCE);
        // A negative value leaves depositBalance null, matching putExtras, which never writes a
        // negative balance.
        if (balance >= 0) {
            depositBalance = balance;
        }
    }

    /**
     * Copies only the common data, uid and isPrepay; the result fields keep Java defaults (0,
     * false, null) until the setters run.
     */
    public PayResultIntent(PrepayIntent prepayIntent) {
        super(prepayIntent);
    }

    /**
     * A null paymentResult is accepted here; putExtras later replaces it with PAY_CHANNEL_UNKNOWN.
     */
    public PayResultIntent setResult(int clientPayStatus, @Nullable PaymentResult paymentResult,
                                     @Nullable String resultDetail) {
        this.clientPayStatus = clientPayStatus;
        this.paymentResult = paymentResult;
        this.resultReason = resultDetail;
        return this;
    }

    public PayResultIntent setQrCodeMessage(String qrCodeMessage) {
        this.qrCodeMessage = qrCodeMessage;
        return this;
    }

    public PayResultIntent setChannelKey(String channelKey) {
        this.channelKey = channelKey;
        return this;
    }

    public PayResultIntent setActivity(ActivityNavigator.ActivityClass activityClass, PayIntent payIntent) {
        activityType = activityClass;
        this.payIntent = payIntent;
        return this;
    }

    public PayResultIntent setDepositBalance(Integer depositBalance) {
        this.depositBalance = depositBalance;
        return this;
    }

    public PayResultIntent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PayResultIntent setProductInfo(@Nullable String productName, @Nullable String price,
                                          @Nullable String channelKey, boolean oneStepPayment) {
        this.productName = productName;
        this.price = price;
        this.channelKey = channelKey;
        this.oneStepPayment = oneStepPayment;
        return this;
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);

        if (payIntent != null) {
            // payIntent writes after super, so keys both of them write, such as UID and IS_PREPAY,
            // end up holding payIntent's values.
            payIntent.putExtras(extras);
            // ACTIVITY2LOAD is only written alongside a payIntent. Without one, the reader falls
            // back to -1 and leaves both activityType and payIntent null.
            extras.putInt(ExtraKey.ACTIVITY2LOAD.getKey(), activityType != null ? activityType.ordinal() : -1);
        }

        // An empty orderId here leaves any ORDER_ID already written by payIntent in place.
        if (!TextUtils.isEmpty(orderId)) {
            IntentData.putString(extras, ExtraKey.ORDER_ID, orderId);
        }
        IntentData.putInt(extras, ExtraKey.CLIENT_PAY_STATUS, clientPayStatus);
        if (!TextUtils.isEmpty(resultReason)) {
            IntentData.putString(extras, ExtraKey.RESULT_REASON, resultReason);
        }
        if (paymentResult == null) {
            // This normalises the field itself, so once putExtras has run, paymentResult is never
            // null.
            paymentResult = PaymentResult.PAY_CHANNEL_UNKNOWN;
        }
        IntentData.putInt(extras, ExtraKey.RESULT_PAYMENT_CLIENT_DETAIL, paymentResult.ordinal());
        if (!TextUtils.isEmpty(productName)) {
            IntentData.putString(extras, ExtraKey.PRODUCT_NAME, productName);
        }
        if (!TextUtils.isEmpty(price)) {
            IntentData.putString(extras, ExtraKey.PRICE, price);
        }
        if (!TextUtils.isEmpty(channelKey)) {
            IntentData.putString(extras, ExtraKey.CHANNEL_KEY, channelKey);
        }
        // Only true is written; false leaves the key absent.
        if (oneStepPayment) {
            IntentData.putBoolean(extras, ExtraKey.IS_ONE_STEP_PAYMENT, oneStepPayment);
        }
        if (!TextUtils.isEmpty(qrCodeMessage)) {
            IntentData.putString(extras, ExtraKey.EXT_QR_CODE_PAY_MESSAGE, qrCodeMessage);
        }
        // Null or negative balances are left out.
        if (depositBalance != null && depositBalance >= 0) {
            IntentData.putInt(extras, ExtraKey.DEPOSIT_SUCCESS_BALANCE, depositBalance);
        }
    }

}
