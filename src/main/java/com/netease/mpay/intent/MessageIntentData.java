/*
 * Carries a single message id string through Intent extras. The Intent constructor reads it, and
 * putExtras writes it back under the same MESSAGE_ID key.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class MessageIntentData extends IntentData {
    public String messageId;

    public MessageIntentData(Intent intent) {
        super(intent);
        this.messageId = IntentData.getString(intent, ExtraKey.MESSAGE_ID);
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        putString(bundle, ExtraKey.MESSAGE_ID, messageId);
    }

    public MessageIntentData(CommonData commonData, String messageId) {
        super(commonData);
        this.messageId = messageId;
    }
}
