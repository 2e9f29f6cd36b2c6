/*
 * Result with code 1004 carrying a reason string and a reLogin flag. The Intent constructor reads
 * the same two keys that writeToBundle writes.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

public class ReLoginResult extends ActivityResult2 {
    public String reason;
    public boolean reLogin;

    public ReLoginResult(Intent data) {
        this(IntentData.getString(data, ExtraKey.RESULT_REASON),
                IntentData.getBoolean(data, ExtraKey.RESULT_RE_LOGIN));
    }

    /**
     * Both public construction paths end here, so the code is set in one place.
     */
    public ReLoginResult(String reason, boolean reLogin) {
        super(1004);
        this.reason = reason;
        this.reLogin = reLogin;
    }

    @Override
    public void writeToBundle(Bundle out) {
        IntentData.putString(out, ExtraKey.RESULT_REASON, reason);
        IntentData.putBoolean(out, ExtraKey.RESULT_RE_LOGIN, reLogin);
    }
}
