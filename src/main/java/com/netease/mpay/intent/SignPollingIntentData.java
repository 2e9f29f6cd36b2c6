/*
 * Holds an optional order id, a sign method, and a polling interval and timeout, written to and
 * read from Intent extras. It extends IntentData directly, yet uses the same ORDER_ID, SIGN_METHOD
 * and polling keys as the PollingIntentData subclasses.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.server.response.SignMethods;

public class SignPollingIntentData extends IntentData {

    @Nullable
    public String orderId;
    public SignMethods.SignMethod signMethod;
    public long pollingInterval;
    public long pollingTimeout;

    public SignPollingIntentData(Intent intent) {
        super(intent);
        orderId = IntentData.getString(intent, ExtraKey.ORDER_ID);
        signMethod = (SignMethods.SignMethod) IntentData.getParcelable(intent, ExtraKey.SIGN_METHOD);
        pollingInterval = IntentData.getLong(intent, ExtraKey.POLLING_INTERVAL);
        pollingTimeout = IntentData.getLong(intent, ExtraKey.POLLING_TIMEOUT);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putString(bundle, ExtraKey.ORDER_ID, orderId);
        // The sign method is written only when set, while the order id and both polling values are
        // always written.
        if (signMethod != null) {
            putParcelable(bundle, ExtraKey.SIGN_METHOD, signMethod);
        }
        putLong(bundle, ExtraKey.POLLING_INTERVAL, pollingInterval);
        putLong(bundle, ExtraKey.POLLING_TIMEOUT, pollingTimeout);
    }

    /**
     * Both null and an empty string count as no order id.
     */
    public boolean hasOrderId() {
        return !TextUtils.isEmpty(orderId);
    }

    /**
     * orderId may be null, and callers then see hasOrderId return false.
     */
    public SignPollingIntentData(CommonData co, @Nullable String orderId, SignMethods.SignMethod signMethod, long pollingInterval, long pollingTimeout) {
        super(co);
        this.orderId = orderId;
        this.signMethod = signMethod;
        this.pollingInterval = pollingInterval;
        this.pollingTimeout = pollingTimeout;
    }
}
