/*
 * Shows the SMS verify view with the back button hidden. VerifyParams only forwards the phone and
 * the skip-pass flag to SmsVerifyView.SmsVerifyData, and the controller doubles as the view's
 * actions through ViewCallback.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.view.login2.SmsVerifyView;

public class MobileVerifyPresenter extends BasePage<MobileVerifyPresenter.VerifyParams, MobileVerifyPresenter.ViewCallback> {

    public static class VerifyParams extends SmsVerifyView.SmsVerifyData {

        public VerifyParams(String phone, boolean showSkipPass) {
            super(phone, showSkipPass);
        }

    }

    public interface ViewCallback extends PageCallback, SmsVerifyView.SmsVerifyActions {}

    public MobileVerifyPresenter(Activity activity, VerifyParams verifyParams, ViewCallback controller) {
        super(activity, verifyParams, controller, R.layout.netease_mpay__mobile_verify);
    }

    @Override
    public void bindContent() {
        setGoBackVisible(false);
        new SmsVerifyView(activity, data, controller).show();
    }
}
