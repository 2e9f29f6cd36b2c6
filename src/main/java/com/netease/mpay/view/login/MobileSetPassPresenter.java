/*
 * Shows the set-password page for a phone string with the back button hidden; the controller also
 * acts as the page's ViewInterface.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.view.login2.SetMobilePassPage;

public class MobileSetPassPresenter extends BasePage<String, MobileSetPassPresenter.ViewCallback> {

    public interface ViewCallback extends PageCallback, SetMobilePassPage.ViewInterface {}

    public MobileSetPassPresenter(Activity activity, String phone, ViewCallback controller) {
        super(activity, phone, controller, R.layout.netease_mpay__mobile_set_pass);
    }

    @Override
    public void bindContent() {
        setGoBackVisible(false);
        new SetMobilePassPage(activity, data, controller).show();
    }
}
