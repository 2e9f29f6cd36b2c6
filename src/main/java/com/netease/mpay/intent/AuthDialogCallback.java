/*
 * Callback handed to the message center screen opened from the security warning; only
 * onDialogFinish acts, and every other method is empty. When that screen reports it is done, it
 * reports the login through the listener's AuthIntent, activity and login result, then finishes
 * the activity with that result, the same two steps the warning's other button takes directly.
 */
package com.netease.mpay.intent;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.User;

class AuthDialogCallback implements AuthenticationCallback {

    final AuthDialogClickListener clickListener;

    public AuthDialogCallback(AuthDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAASLeftTime(boolean postLimit, long remainSeconds) {

    }

    @Override
    public void onLoginSuccess(User user) {

    }

    @Override
    public void onLoginFailed(int result, String errMsg, LoginData data) {

    }

    @Override
    public void onLogout(String clientUsername, boolean cancelToast) {

    }

    @Override
    public void onDialogFinish() {
        AuthIntent.dispatchLoginSuccess(clickListener.authIntent, clickListener.activity, clickListener.loginResult);
        clickListener.loginResult.finishWithResult(clickListener.activity);
    }

    @Override
    public void onReachAASTimeout() {

    }

    @Override
    public void onCheckResult(boolean pass, boolean alreadyVerified) {

    }

    @Override
    public void onRealNameVerified() {

    }

    @Override
    public void onGuestBindSuccess(User user) {

    }
}
