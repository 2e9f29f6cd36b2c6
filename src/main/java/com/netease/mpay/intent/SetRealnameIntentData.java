/*
 * Carries a SetRealnameCallback, a message and a force flag through Intent extras, with the
 * callback sent as an id from the setRealnameCallbacks registry.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.SetRealnameCallback;

public class SetRealnameIntentData extends IntentData {
    public SetRealnameCallback callback;
    public String message;
    public boolean force;

    public SetRealnameIntentData(Intent intent) {
        super(intent);
        long callbackId = getLong(intent, ExtraKey.SET_REALNAME_CALLBACK);
        this.callback = callbackId != -1L ? MpaySdkManager.getInstance().setRealnameCallbacks.get(callbackId) : null;
        this.message = IntentData.getString(intent, ExtraKey.SET_REALNAME_MSG);
        this.force = IntentData.getBoolean(intent, ExtraKey.SET_REALNAME_FORCE);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        // All three values are written only when a callback exists. Without one the bundle gets
        // none of these keys, so the message and force flag are dropped as well.
        if (callback != null) {
            putLong(bundle, ExtraKey.SET_REALNAME_CALLBACK, MpaySdkManager.getInstance().setRealnameCallbacks.register(callback));
            putString(bundle, ExtraKey.SET_REALNAME_MSG, message);
            putBoolean(bundle, ExtraKey.SET_REALNAME_FORCE, force);
        }
    }

    public SetRealnameIntentData(boolean force, String message, CommonData co, SetRealnameCallback callback) {
        super(co);
        this.callback = callback;
        this.force = force;
        this.message = message;
    }

    /**
     * Shorter form for callers that have no message: force defaults to false and message to null.
     */
    public SetRealnameIntentData(CommonData co, SetRealnameCallback callback) {
        super(co);
        this.callback = callback;
        this.force = false;
        this.message = null;
    }
}
