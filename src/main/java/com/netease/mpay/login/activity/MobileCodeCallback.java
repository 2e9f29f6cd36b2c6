/*
 * Handles the phone-number check for the SMS-code login started by
 * ActionListener.onMobileCodeLogin. A verified number opens MobileLoginActivity once the privacy
 * box is checked, asking for it first if it is not. An unverified number first shows the
 * service-rule dialog, or the privacy prompt with extra flags, before reaching the same screen.
 * ServiceRuleCallback calls back into loginWithSwitchedAccount when the rule is agreed.
 */
package com.netease.mpay.login.activity;

import androidx.annotation.NonNull;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.base.TaskCallback;

class MobileCodeCallback implements TaskCallback<LoginInfo> {
    final String mobile;
    final ActionListener listener;

    public MobileCodeCallback(ActionListener listener, String mobile) {
        this.listener = listener;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(@NonNull final LoginInfo verifyInfo) {
        // If the activity closed early or never built its page, the result is dropped without a
        // message.
        if (listener.loginActivity.loginPopup == null || listener.loginActivity.loginInfo == null) {
            return;
        }
        if (verifyInfo.verified) {
            if (listener.loginActivity.loginPopup.isPrivacyChecked()) {
                loginWithSwitchedAccount(verifyInfo);
            } else {
                listener.loginActivity.loginPopup.runAfterPrivacy(() -> loginAfterPrivacy(verifyInfo));
            }
        } else {
            if (listener.loginActivity.loginPopup.isPrivacyChecked()) {
                showServiceRule(verifyInfo);
            } else {
                // The last argument is null, so unlike the password path nothing runs on refusal.
                listener.loginActivity.loginPopup.runAfterPrivacy(() -> loginAfterAgree(verifyInfo), false, true, null);
            }
        }
    }

    private void loginAfterPrivacy(LoginInfo verifyInfo) {
        loginWithSwitchedAccount(verifyInfo);
    }

    private void loginAfterAgree(LoginInfo verifyInfo) {
        loginWithSwitchedAccount(verifyInfo);
    }

    void loginWithSwitchedAccount(@NonNull LoginInfo verifyInfo) {
        // The number and the check result go to the mobile login screen, whose result returns
        // under request code 6.
        ActivityNavigator.start(listener.loginActivity.activity, ActivityNavigator.ActivityClass.MobileLoginActivity, new LoginIntent(((ActionIntent) listener.loginActivity.intentData).getCommonInfo(),
                mobile, null, LoginIntent.MobileLoginFrom.LOGIN, verifyInfo), null, 6);
    }

    private void showServiceRule(@NonNull final LoginInfo verifyInfo) {
        new ServiceRuleDialog(listener.loginActivity.activity, new ServiceRuleCallback(this, verifyInfo)).show();
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo errorInfo, String hint) {
        // Check failures only toast, and the page stays for another try.
        listener.loginActivity.toast(hint);
    }

}
