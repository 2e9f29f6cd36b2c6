/*
 * Carries one login request's context through the permission prompt. Granting starts an account
 * load whose result goes to a new AasCheckCallback, and denial passes the denial message to the
 * login callback. AasCheckCallback and the dialog listeners read these fields later.
 */
package com.netease.mpay;

import android.app.Activity;

class LoginRetryCallback implements PermissionPresenter.PermissionListener {

    final MpaySdkManager sdkManager;
    final Activity activity;
    final String gameId;
    final LoginCallbackWrapper callback;
    final String userType;
    final MpayConfig config;
    final Integer requestCode;
    final MpaySdkManager.ActionCallback actionCallback;

    public LoginRetryCallback(MpaySdkManager sdkManager, Activity activity, String gameId, LoginCallbackWrapper callback, String userType, MpayConfig config, Integer requestCode, MpaySdkManager.ActionCallback actionCallback) {
        this.sdkManager = sdkManager;
        this.activity = activity;
        this.gameId = gameId;
        this.callback = callback;
        this.userType = userType;
        this.config = config;
        this.requestCode = requestCode;
        this.actionCallback = actionCallback;
    }

    @Override
    public void onGranted() {
        // Each grant builds a new AasCheckCallback bound to this object, so the result handlers
        // see this request's activity, game id and callback.
        AccountLoader.getInstance(activity).load(activity, gameId, true, new AasCheckCallback(this));
    }

    @Override
    public void onDenied(String message) {
        // With no login callback a denial is dropped without any report.
        if (this.callback != null) {
            this.callback.onFinish(message);
        }
    }
}
