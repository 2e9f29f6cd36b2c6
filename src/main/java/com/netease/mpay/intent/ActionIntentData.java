/*
 * Carries a preferred account, a reason text, a uid and an Action2 choice in Intent extras, on top
 * of the AuthIntent data. The Intent constructor reads these values, and putExtras writes them
 * after the parent's extras.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionIntentData extends AuthIntent {
    public enum Action2 {
        /**
         * this should be the index 0 enum
         */
        DEFAULT, ONLY_SHOW_LOGIN_UI
    }

    public String preferAccount;
    public String reason;
    public String uid;

    @Nullable
    public Action2 action;

    public ActionIntentData(Intent intent) {
        super(intent);

        this.preferAccount = IntentData.getString(intent, ExtraKey.PREFER_ACCOUNT);
        this.reason = IntentData.getString(intent, ExtraKey.REASON);
        this.uid = IntentData.getString(intent, ExtraKey.UID);

        // The action crosses the Intent as its enum ordinal. An ordinal outside 0..1, such as 5 or
        // -1, makes values()[] throw, and the action falls back to DEFAULT.
        int actionOrdinal = IntentData.getInt(intent, ExtraKey.ACTION);
        try {
            this.action = Action2.values()[actionOrdinal];
        } catch (IndexOutOfBoundsException e) {
            this.action = Action2.DEFAULT;
        }
    }

    @Override
    public void putExtras(@NonNull Bundle bundle) {
        super.putExtras(bundle);

        putString(bundle, ExtraKey.PREFER_ACCOUNT, preferAccount);
        putString(bundle, ExtraKey.REASON, reason);
        putString(bundle, ExtraKey.UID, uid);

        // A null action is written as 0, which reads back as DEFAULT, so null does not survive a
        // round trip.
        putInt(bundle, ExtraKey.ACTION, this.action != null ? this.action.ordinal() : 0);
    }

    public ActionIntentData(AuthIntent authIntent, String preferAccount, String reason, String uid, @Nullable Action2 action) {
        super(authIntent);
        this.preferAccount = preferAccount;
        this.reason = reason;
        this.uid = uid;
        this.action = action;
    }
}
