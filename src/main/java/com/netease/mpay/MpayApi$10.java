/*
 * Callback for a user-state task during login with a stored account: both outcomes go to
 * MpaySdkManager with one AuthIntent built up front, and a failure also passes a cancel listener
 * that offers a relogin. The request code is passed through unchanged to both handlers.
 */
package com.netease.mpay;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.base.TaskCallback;

class MpayApi$10 implements BaseTask.Callback2 {

    final MpayApi this$0;
    final AccountInfo val$accountInfo;
    final AccountManager val$accountManager;
    final AuthIntent val$authIntent;
    final Integer val$requestCode;

    public MpayApi$10(MpayApi $this0, AccountInfo accountinfo, Integer integer, AccountManager accountmanager) {
        this$0 = $this0;
        val$accountInfo = accountinfo;
        val$requestCode = integer;
        val$accountManager = accountmanager;
        // Built from the API's app id, user id, config and auth callback plus this account's id,
        // so the account must be non-null when this object is created.
        val$authIntent = new AuthIntent(new IntentData.CommonData($this0.appId, $this0.userId, $this0.config), $this0.authCallback, accountinfo.accountId, false);
    }

    @Override
    public void onError(TaskCallback.ErrorInfo errorInfo, String s) {
        // The account is recorded as logged in for this user before the error is handled, on every
        // error.
        val$accountManager.getAccountStore().markLoggedIn(val$accountInfo.accountId, this$0.userId);
        MpaySdkManager.getInstance().handleLoginError(this$0.activity, val$authIntent, errorInfo, val$accountInfo, new ActivityNavigator.Options(true), val$requestCode, new MpayApi$10$1(this, s));
    }

    @Override
    public void onSuccess(String s, UserStateResp user) {
        // Unlike onError, no cancel listener is supplied here.
        MpaySdkManager.getInstance().handleLoginResponse(this$0.activity, val$authIntent, s, user, new ActivityNavigator.Options(true), val$requestCode, null);
    }
}
