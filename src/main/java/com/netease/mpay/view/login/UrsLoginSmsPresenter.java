/*
 * Shows the SMS login page for an account string, passing the account and the controller, which
 * also serves as the page's SmsLoginPageCallback.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.view.login2.SmsLoginPage;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class UrsLoginSmsPresenter extends BasePage<String, UrsLoginSmsPresenter.ViewCallback> {

    public interface ViewCallback extends PageCallback, SmsLoginPage.SmsLoginPageCallback {}

    public UrsLoginSmsPresenter(Activity activity, String account, ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        super(activity, account, controller, R.layout.netease_mpay__login_urs_login_sms, ageTipsConfig);
    }

    @Override
    public void bindContent() {
        SmsLoginPage smsLoginPage = new SmsLoginPage(activity, data, controller);
        smsLoginPage.show();
    }
}
