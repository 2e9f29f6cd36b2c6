/*
 * Passes a MobileBindCallback between components as a number. putExtras registers the callback in
 * the MpaySdkManager registry and stores the returned id, and the Intent constructor looks that id
 * up in the same registry.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MobileBindCallback;
import com.netease.mpay.MpaySdkManager;

public class MobileBindIntentData extends IntentData {
    public MobileBindCallback callback;

    public MobileBindIntentData(Intent intent) {
        super(intent);
        long callbackId = getLong(intent, ExtraKey.SET_RELATED_MOBILE_CALLBACK);
        // An id of -1 is treated as no callback, and with a null callback putExtras writes no id
        // at all.
        this.callback = callbackId != -1L ? MpaySdkManager.getInstance().mobileBindCallbacks.get(callbackId) : null;
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        if (callback != null) {
            putLong(bundle, ExtraKey.SET_RELATED_MOBILE_CALLBACK, MpaySdkManager.getInstance().mobileBindCallbacks.register(callback));
        }
    }

    public MobileBindIntentData(CommonData co, MobileBindCallback callback) {
        super(co);
        this.callback = callback;
    }
}
