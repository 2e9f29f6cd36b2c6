/*
 * Forwards the SDK manager's result for a token login into the activity's onActivityResult, the
 * same entry that loginResultListener uses for non-re-login results, so both login paths share
 * result handling.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.intent.ActivityResult2;

class SwitchResultCallback implements MpaySdkManager.ResultListener {
    final SwitchAccountCallback outer;

    public SwitchResultCallback(SwitchAccountCallback switchAccountCallback) {
        outer = switchAccountCallback;
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        outer.loginActivity.onActivityResult(requestCode, resultCode, data, result);
    }
}
