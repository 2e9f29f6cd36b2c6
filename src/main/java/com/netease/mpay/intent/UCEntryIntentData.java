/*
 * Carries an entry key, a UCEntryCallback and two flags through Intent extras. Unlike the other
 * callback holders here, this class registers the callback with ucEntryCallbacks once, in the
 * building constructor. putExtras writes the resulting callbackId field, and the Intent
 * constructor resolves it back to the callback.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.UCEntryCallback;

public class UCEntryIntentData extends IntentData {
    public String entryKey;
    public UCEntryCallback callback;
    public long callbackId;
    public boolean noCheckServerList;
    public boolean checking;

    public UCEntryIntentData(Intent intent) {
        super(intent);
        this.entryKey = IntentData.getString(intent, ExtraKey.OPEN_UC_ENTRY_KEY);
        this.callbackId = IntentData.getLong(intent, ExtraKey.OPEN_UC_ENTRY_CALLBACK_ID);
        // An id of -1 marks no callback and gives a null callback.
        this.callback = this.callbackId == -1L ? null : MpaySdkManager.getInstance().ucEntryCallbacks.get(callbackId);
        this.noCheckServerList = IntentData.getBoolean(intent, ExtraKey.OPEN_UC_NO_CHECK_SERVER_LIST);
        this.checking = IntentData.getBoolean(intent, ExtraKey.OPEN_UC_IS_CHECKING);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putString(bundle, ExtraKey.OPEN_UC_ENTRY_KEY, entryKey);
        // The stored id is reused, so writing the same object twice does not register the callback
        // again. With -1 the key is left out.
        if (callbackId != -1L) {
            bundle.putLong(ExtraKey.OPEN_UC_ENTRY_CALLBACK_ID.getKey(), callbackId);
        }
        putBoolean(bundle, ExtraKey.OPEN_UC_NO_CHECK_SERVER_LIST, noCheckServerList);
        putBoolean(bundle, ExtraKey.OPEN_UC_IS_CHECKING, checking);
    }

    public UCEntryIntentData(@NonNull CommonData co, String entryKey, UCEntryCallback callback, boolean noCheckServerList, boolean checking) {
        super(co);
        this.entryKey = entryKey;
        this.callbackId = callback == null ? -1L : MpaySdkManager.getInstance().ucEntryCallbacks.register(callback);
        this.callback = callback;
        this.noCheckServerList = noCheckServerList;
        this.checking = checking;
    }
}
