/*
 * Positive-button listener for the security-limit prompt in handleLoginResponse. It keeps every
 * value needed to finish the login later, and on click opens the account web page with a
 * WebLinkCallback that reports the stored login result whatever the page's outcome.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.DialogInterface;

import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.LinkTargets;

class WebLinkClickListener implements DialogInterface.OnClickListener {

    final MpaySdkManager sdkManager;
    final Activity activity;
    final AuthIntent authIntent;
    final String uid;
    final UserStateResp userState;
    final Integer requestCode;
    final MpaySdkManager.ResultListener resultListener;

    public WebLinkClickListener(MpaySdkManager sdkManager, Activity activity, AuthIntent authIntent, String uid, UserStateResp userState, Integer requestCode, MpaySdkManager.ResultListener resultListener) {
        this.sdkManager = sdkManager;
        this.activity = activity;
        this.authIntent = authIntent;
        this.uid = uid;
        this.userState = userState;
        this.requestCode = requestCode;
        this.resultListener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No options or request code are passed here; the login result is reported through the
        // WebLinkCallback built from this listener's fields.
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity,
                new WebLinkData(authIntent.getCommonData(), LinkTargets.LinkTarget.ONLINE_ACCOUNT_INDEX).setVerifyCallback(new WebLinkCallback(this)), null, null);
    }
}
