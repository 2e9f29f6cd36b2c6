/*
 * Verify callback for the security web page opened from handleLoginResponse's prompt. Cancel,
 * error and success each finish the login with the uid and user state captured by the click
 * listener.
 */
package com.netease.mpay;

import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.task.LinkTask;

class WebLinkCallback implements LinkTask.LinkCallback {

    final WebLinkClickListener clickListener;

    public WebLinkCallback(WebLinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel() {
        MpaySdkManager.loginWithResult(clickListener.sdkManager, clickListener.activity, clickListener.authIntent, new LoginResult(clickListener.uid, clickListener.userState), clickListener.requestCode, clickListener.resultListener);
    }

    @Override
    public void onError(String errorMessage) {
        // An error is treated as a cancel: its message is dropped and the login still completes.
        onCancel();
    }

    @Override
    public void onSuccess(String message) {
        MpaySdkManager.loginWithResult(clickListener.sdkManager, clickListener.activity, clickListener.authIntent, new LoginResult(clickListener.uid, clickListener.userState), clickListener.requestCode, clickListener.resultListener);
    }
}
