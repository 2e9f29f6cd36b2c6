/*
 * Handles the phone-number check for the password login started by
 * ActionListener.onMobilePasswordLogin. It opens Mobile2LoginActivity directly, after the privacy
 * prompt, or after the service-rule dialog handled by PasswordRuleCallback. Which route it takes
 * depends on whether the number is verified and whether the privacy box is checked. Unlike the
 * SMS-code path, the rule link opens the url carried in the response.
 */
package com.netease.mpay.login.activity;

import androidx.annotation.NonNull;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.RegisterIntent;
import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

class PasswordLoginCallback implements TaskCallback<ResultFlags> {
    final String mobile;
    final ActionListener listener;

    public PasswordLoginCallback(ActionListener listener, String mobile) {
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(@NonNull final ResultFlags verifyInfo) {
        if (listener.loginActivity.loginPopup == null || listener.loginActivity.loginInfo == null) {
            // The trace is still marked done before the result is dropped.
            LoginTrace.traceLoginSpecTypeDone(1, 0);
            return;
        }
        // A verified number needs only privacy consent; an unverified one must also accept the
        // service rule.
        if (verifyInfo.verified) {
            if (listener.loginActivity.loginPopup.isPrivacyChecked()) {
                startPasswordLogin(verifyInfo);
            } else {
                listener.loginActivity.loginPopup.runAfterPrivacy(() -> loginPasswordAfterRule(verifyInfo));
            }
        } else {
            if (listener.loginActivity.loginPopup.isPrivacyChecked()) {
                showPasswordRule(verifyInfo);
            } else {
                // Refusal here opens verifyInfo.url instead of dropping the flow.
                listener.loginActivity.loginPopup.runAfterPrivacy(() -> loginPasswordDeferred(verifyInfo), false, true, () -> loginPasswordOnRefuse(verifyInfo));
            }
        }
    }

    private void loginPasswordAfterRule(ResultFlags verifyInfo) {
        startPasswordLogin(verifyInfo);
    }

    private void showPasswordRule(@NonNull final ResultFlags verifyInfo) {
        new ServiceRuleDialog(listener.loginActivity.activity, new PasswordRuleCallback(this, verifyInfo)).show();
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo errorInfo, String hint) {
        listener.loginActivity.toast(hint);
    }

    private void loginPasswordOnRefuse(ResultFlags verifyInfo) {
        openRuleLink(verifyInfo);
    }

    private void loginPasswordDeferred(ResultFlags verifyInfo) {
        startPasswordLogin(verifyInfo);
    }

    void openRuleLink(@NonNull ResultFlags verifyInfo) {
        // Opens the response's own url rather than a fixed rule link, and reports the same
        // service_rule event as the SMS-code path.
        listener.loginActivity.openLink(verifyInfo.url);
        AnalyticsReporter.getInstance().reportActivityEvent(listener.loginActivity.activity, "service_rule");
    }

    void startPasswordLogin(@NonNull ResultFlags verifyInfo) {
        // The check flags go to the password screen in a RegisterIntent, and its result returns
        // with request code 6.
        ActivityNavigator.start(listener.loginActivity.activity, ActivityNavigator.ActivityClass.Mobile2LoginActivity, new RegisterIntent(((ActionIntent) listener.loginActivity.intentData).getCommonInfo(),
                mobile, null, LoginIntent.MobileLoginFrom.LOGIN, verifyInfo), null, 6);
    }
}
