/*
 * Listens to the service-rule dialog on the SMS-code path. Agreeing continues to the mobile login
 * screen with the saved check result. The rule link opens the fixed mobile service rule and
 * reports the click. Refusing does nothing and leaves the page as it was.
 */
package com.netease.mpay.login.activity;

import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.widget.AnalyticsReporter;

class ServiceRuleCallback implements ServiceRuleDialog.ServiceRuleListener {
    final LoginInfo info;
    final MobileCodeCallback callback;

    public ServiceRuleCallback(MobileCodeCallback callback, LoginInfo loginInfo) {
        this.callback = callback;
        info = loginInfo;
    }

    @Override
    public void onAgree() {
        callback.loginWithSwitchedAccount(info);
    }

    @Override
    public void onRefuse() {

    }

    @Override
    public void onServiceRuleClick() {
        callback.listener.loginActivity.openLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
        AnalyticsReporter.getInstance().reportActivityEvent(callback.listener.loginActivity.activity, "service_rule");
    }
}
