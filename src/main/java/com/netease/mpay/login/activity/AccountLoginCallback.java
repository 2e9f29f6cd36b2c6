/*
 * Receives the outcome of the account-and-password login task started by
 * ActionListener.onAccountLogin. Success wraps the account name and user state in a LoginResult
 * for the activity's result handling. Failure shows the hint and ends the page's pending attempt.
 */
package com.netease.mpay.login.activity;

import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login2.UrsLoginPage;

class AccountLoginCallback implements BaseTask.Callback2 {
    final ActionListener listener;
    final UrsLoginPage.LoginCompleteCallback completeCallback;

    public AccountLoginCallback(ActionListener listener, UrsLoginPage.LoginCompleteCallback completeCallback) {
        this.listener = listener;
        this.completeCallback = completeCallback;
    }

    @Override
    public void onSuccess(String urs, UserStateResp resp) {
        listener.loginActivity.handleActivityEvent(new LoginResult(urs, resp));
    }

    @Override
    public void onError(TaskCallback.ErrorInfo errorInfo, String hint) {
        listener.loginActivity.toast(hint);
        // Runs after the toast so the page can leave its pending state; the success path never
        // calls it.
        completeCallback.onComplete();
    }

}
