/*
 * Result callback for cloud-game background login: a failure logs the error, reports a failed
 * finish and falls back to the normal login flow with the same request code, while success reports
 * a successful finish and hands the user to the auth callback.
 */
package com.netease.mpay;

import com.netease.mpay.widget.AnalyticsReporter;

class MpayApi$7$1 implements BackgroundAuthenticationCallback {

    final MpayApi$7 this$1;

    public MpayApi$7$1(MpayApi$7 $this1) {
        this$1 = $this1;
    }

    @Override
    public void onLoginFail(String en) {
        Logger2.log((new StringBuilder()).append("mpay-cloud,loginUserWithExecutor,登录失败，走原有登录流程，错误信息：").append(en).toString());
        AnalyticsReporter.reportCloudGameLoginFinish(this$1.this$0.activity, "fail", "by_urs_cookie failed");
        MpayApi.loginOriginal(this$1.this$0, this$1.val$requestCode);
    }

    @Override
    public void onLoginSuccess(User user) {
        Logger2.log("mpay-cloud,loginUserWithExecutor,登录成功，走mAuthenticationCallback");
        AnalyticsReporter.reportCloudGameLoginFinish(this$1.this$0.activity, "success", "");
        // With no auth callback set, a successful login is reported to analytics but delivered to
        // no one.
        if (this$1.this$0.authCallback != null)
            this$1.this$0.authCallback.onLoginSuccess(user);
    }
}
