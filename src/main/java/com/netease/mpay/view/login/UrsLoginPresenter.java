/*
 * Shows the URS login page built from the smsLogin flag and user name in UrsLoginParams. The
 * controller doubles as the page's LoginPageCallback, so page events go straight to it.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.view.login2.UrsLoginPage;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class UrsLoginPresenter extends BasePage<UrsLoginPresenter.UrsLoginParams, UrsLoginPresenter.ViewCallback> {

    public static class UrsLoginParams extends UrsLoginPage.LoginParams {

        public UrsLoginParams(boolean smsLogin, String userName) {
            super(smsLogin, userName);
        }
    }

    public interface ViewCallback extends PageCallback, UrsLoginPage.LoginPageCallback {}

    public UrsLoginPresenter(Activity activity, UrsLoginParams loginParams, ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        super(activity, loginParams, controller, R.layout.netease_mpay__login_urs_login, ageTipsConfig);
    }

    @Override
    public void bindContent() {
        UrsLoginPage loginPage = new UrsLoginPage(activity, data, controller);
        loginPage.show();
    }

}
