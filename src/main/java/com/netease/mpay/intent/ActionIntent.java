/*
 * Carries a sign-in request together with an action kind, a reason string and an optional
 * ExtraOnePass parcelable. The action travels as its enum ordinal, so the Intent constructor maps
 * the int back through the enum's values and putExtras writes the ordinal; getCommonInfo drops
 * these extras and returns a plain AuthIntent copy.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionIntent extends AuthIntent {

    public enum ActionType2 {
        DEFAULT,
        SWITCH_ACCOUNT,
        DIRECT_RE_LOGIN,
        SCAN_CODE_OTHER_LOGIN,
        GET_USER_TICKET_OTHER_LOGIN
    }

    public ActionType2 action;
    public String reason;
    @Nullable
    public ExtraOnePass extraOnePass;

    public ActionIntent(Intent intent) {
        super(intent);

        // An ordinal outside the enum, negative or too large (for example 9 against five
        // constants), lands in the catch and becomes DEFAULT.
        int action = getInt(intent, ExtraKey.ACTION);
        try {
            this.action = ActionType2.values()[action];
        } catch (IndexOutOfBoundsException e) {
            this.action = ActionType2.DEFAULT;
        }

        reason = getString(intent, ExtraKey.REASON);
        extraOnePass = getParcelable(intent, ExtraKey.EXTRA_ONE_PASS);

    }

    public ActionIntent(AuthIntent data, ActionType2 action, String reason) {
        super(data);
        this.action = action;
        this.reason = reason;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        // A null action is written as 0, which reads back as DEFAULT.
        putInt(arguments, ExtraKey.ACTION, action == null ? 0 : action.ordinal());
        putString(arguments, ExtraKey.REASON, reason);
        // The two-argument constructor never sets it, so it is present only after setExtraOnePass
        // or when read from an Intent that had it.
        if (extraOnePass != null) {
            putParcelable(arguments, ExtraKey.EXTRA_ONE_PASS, extraOnePass);
        }
    }

    // The sign-in request this action belongs to, without the action.
    public AuthIntent getCommonInfo() {
        return new AuthIntent(this);
    }

    public void setExtraOnePass(ExtraOnePass extraOnePass) {
        this.extraOnePass = extraOnePass;
    }
}
