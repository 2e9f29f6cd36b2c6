/*
 * Confirm-button listener for the net-test prompt. It opens the net-test activity with an intent
 * built from the game id, user type, config, request code and authentication callback kept in the
 * shared LoginRetryCallback.
 */
package com.netease.mpay;

import android.content.DialogInterface;

import com.netease.mpay.intent.AuthCallbackIntent;
import com.netease.mpay.intent.IntentData;

class NetTestClickListener implements DialogInterface.OnClickListener {

    final AasCheckCallback aasCheck;

    public NetTestClickListener(AasCheckCallback aasCheck) {
        this.aasCheck = aasCheck;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reuses the original request code and passes Options(true).
        ActivityNavigator.start(aasCheck.retryCallback.activity, ActivityNavigator.ActivityClass.NetTestActivity,
                new AuthCallbackIntent(new IntentData.CommonData(aasCheck.retryCallback.gameId, aasCheck.retryCallback.userType, aasCheck.retryCallback.config), aasCheck.retryCallback.callback.getAuthenticationCallback()),
                new ActivityNavigator.Options(true), aasCheck.retryCallback.requestCode);
    }
}
