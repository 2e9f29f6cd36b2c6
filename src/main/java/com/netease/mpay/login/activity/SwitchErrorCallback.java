/*
 * Called through onCancel after the SDK manager has handled a failed token login. It re-reads the
 * account from the store and picks one outcome: back to the login page with a toast or a
 * guest-deletion alert, a fresh channel login, or only a toast.
 */
package com.netease.mpay.login.activity;

import android.text.TextUtils;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;

class SwitchErrorCallback implements MpaySdkManager.CancelListener {
    final TaskCallback.ErrorInfo errorInfo;
    final String message;
    final SwitchAccountCallback switchCallback;

    public SwitchErrorCallback(final SwitchAccountCallback switchCallback, TaskCallback.ErrorInfo errorInfo, String hint) {
        this.switchCallback = switchCallback;
        this.errorInfo = errorInfo;
        message = hint;
    }

    @Override
    public void onCancel() {
        final AccountInfo account = switchCallback.loginActivity.session.getAccountStore().getAccount(switchCallback.account.name);
        // A removed account, or one in deletion or already deleted, is not retried; the login page
        // is shown again.
        if (account == null || errorInfo == TaskCallback.ErrorInfo.ERR_ACCOUNT_IN_DELETION ||
                errorInfo == TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED) {
            // Login type 2 with a deleted account gets an alert dialog instead of the hint toast.
            if (switchCallback.account.loginType == 2 && errorInfo == TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED) {
                Alerter alert = new Alerter(switchCallback.loginActivity.activity);
                alert.showMessage(PluginHelper.getString(switchCallback.loginActivity.activity, R.string.netease_mpay__login_guest_account_has_been_deleted_tips), PluginHelper.getString(switchCallback.loginActivity.activity, R.string.netease_mpay__ok));
            } else {
                switchCallback.loginActivity.toast(message);
            }
            switchCallback.loginActivity.showLoginPopup();
        } else {
            // Copies the stored token onto the tried account, so the check below sees the token as
            // it is now in the store.
            switchCallback.account.token = account.token;
            // Retries only when the channel is enabled and no token remains. With the token null,
            // loginWithAccount skips the token task and receives the hint as its extra.
            if (switchCallback.loginActivity.loginConfig != null && switchCallback.loginActivity.loginConfig.isChannelEnabled(switchCallback.loginActivity.activity, switchCallback.account.loginType) && TextUtils.isEmpty(switchCallback.account.token)) {
                switchCallback.loginActivity.loginWithAccount(switchCallback.account, message);
            } else {
                switchCallback.loginActivity.toast(message);
            }
        }
    }
}
