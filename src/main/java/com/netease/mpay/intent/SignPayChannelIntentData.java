/*
 * Carries a SignPayChannelCallback through Intent extras as an id from the signPayCallbacks
 * registry in MpaySdkManager.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.pay.signpay.SignPayChannelCallback;

public class SignPayChannelIntentData extends IntentData {
    public SignPayChannelCallback callback;

    public SignPayChannelIntentData(Intent intent) {
        super(intent);
        long callbackId = getLong(intent, ExtraKey.SIGN_PAY_CHANNEL_CALLBACK);
        this.callback = callbackId != -1L ? MpaySdkManager.getInstance().signPayCallbacks.get(callbackId) : null;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // -1 stands for no callback on both sides: it is written when callback is null and mapped
        // back to null when read.
        putLong(bundle, ExtraKey.SIGN_PAY_CHANNEL_CALLBACK, callback != null ? MpaySdkManager.getInstance().signPayCallbacks.register(callback) : -1L);
    }

    public SignPayChannelIntentData(CommonData co, SignPayChannelCallback callback) {
        super(co);
        this.callback = callback;
    }
}
