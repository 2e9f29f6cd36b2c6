/*
 * Gets the result of the token login that LoginActivity.loginByPassword runs for a saved account.
 * Both outcomes go to the SDK manager with request code 4. Success is passed with
 * SwitchResultCallback and failure with SwitchErrorCallback; each holds this object to reach the
 * activity and the account that was tried.
 */
package com.netease.mpay.login.activity;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.base.TaskCallback;

class SwitchAccountCallback implements BaseTask.Callback2 {
    final LoginActivity loginActivity;
    final AccountInfo account;

    public SwitchAccountCallback(LoginActivity loginActivity, AccountInfo account) {
        this.loginActivity = loginActivity;
        this.account = account;
    }

    @Override
    public void onSuccess(String urs, UserStateResp response) {
        MpaySdkManager.getInstance().handleLoginResponse(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getCommonInfo(), urs, response, null, 4, new SwitchResultCallback(this));
    }

    @Override
    public void onError(TaskCallback.ErrorInfo errorInfo, String hint) {
        // The tried account and the original hint travel with the error, so the later cancel
        // handling can retry or report it.
        MpaySdkManager.getInstance().handleLoginError(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getCommonInfo(), errorInfo, account, null, 4, new SwitchErrorCallback(this, errorInfo, hint));
    }

}
