/*
 * Signed payment request that also names a payment platform as an int; it passes null and false
 * for two SignPayIntent arguments, writes the platform after the base extras and reads it back
 * from its own extra.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.PaymentCallback;

public class PlatformIntent extends SignPayIntent {
    public int platform;

    public PlatformIntent(Intent intent) {
        super(intent);
        platform = getInt(intent, ExtraKey.PLATFORM);
    }

    public PlatformIntent(@NonNull CommonData commonData, String orderId, int platform, String signature, @NonNull PaymentCallback paymentCallback) {
        super(commonData, orderId, signature, null, false, paymentCallback);
        this.platform = platform;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        putInt(arguments, ExtraKey.PLATFORM, platform);
    }
}
