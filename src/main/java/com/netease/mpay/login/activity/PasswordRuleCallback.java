package com.netease.mpay.login.activity;

import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.task.ServiceRuleDialog;

/**
 * Password-path dialog listener. Agree starts password login, the rule link opens the response's
 * url, and refuse does nothing.
 */
class PasswordRuleCallback implements ServiceRuleDialog.ServiceRuleListener {
    final ResultFlags flags;
    final PasswordLoginCallback callback;

    public PasswordRuleCallback(PasswordLoginCallback callback, ResultFlags resultFlags) {
        this.callback = callback;
        flags = resultFlags;
    }

    @Override
    public void onAgree() {
        callback.startPasswordLogin(flags);
    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onServiceRuleClick() {
        callback.openRuleLink(flags);
    }
}
