/*
 * Base for the payment intents: adds a uid and an isPrepay flag to the common data held by
 * IntentData. Subclasses call super.putExtras first and build on either the Intent constructor or
 * the CommonData one.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class PrepayIntent extends IntentData {

    public String uid;
    public boolean isPrepay;

    public PrepayIntent(Intent intent) {
        super(intent);
        uid = getString(intent, ExtraKey.UID);
        isPrepay = getBoolean(intent, ExtraKey.IS_PREPAY);
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        putString(extras, ExtraKey.UID, uid);
        putBoolean(extras, ExtraKey.IS_PREPAY, isPrepay);
    }

    public PrepayIntent(@NonNull CommonData commonData, String uid, boolean isPrepay) {
        super(commonData);
        this.uid = uid;
        this.isPrepay = isPrepay;
    }

    public PrepayIntent(PrepayIntent prepayIntent) {
        // Copies by delegating to the field constructor, so only the common data, uid and isPrepay
        // carry over.
        this(prepayIntent.getCommonData(), prepayIntent.uid, prepayIntent.isPrepay);
    }
}
