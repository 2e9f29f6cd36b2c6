/*
 * Shows the scan-code login screen in one of two forms, depending on whether the params carry an
 * account. With an account it shows a UserLoginView fed with the params; without one it shows an
 * OutAuthLoginView. The constructor picks the matching layout with the same
 * AbstractLoginPage.hasUser check, and the controller serves as the callback for both views.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.login.activity.AbstractLoginPage;
import com.netease.mpay.view.login2.OutAuthLoginView;
import com.netease.mpay.view.login2.UserLoginView;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class ScanCodeLoginPresenter extends BasePage<ScanCodeLoginPresenter.ScanCodeParams, ScanCodeLoginPresenter.ViewCallback> {

    public static class ScanCodeParams extends UserLoginView.LoginParams {

        public ScanCodeParams(AccountInfo sideloadedAccount, AccountData oauth2AccountInfo, String phone, boolean bottomElevated) {
            super(sideloadedAccount, oauth2AccountInfo, phone, bottomElevated);
        }
    }

    public interface ViewCallback extends PageCallback, OutAuthLoginView.OutAuthLoginActions, UserLoginView.UserLoginCallback {}

    public ScanCodeLoginPresenter(Activity activity, @NonNull ScanCodeParams scanCodeParams, @NonNull ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        // The layout is fixed here from scanCodeParams.account. bindContent repeats the check on
        // data.account to pick the view, so both decisions agree as long as the account is
        // unchanged.
        super(activity, scanCodeParams, controller,
                AbstractLoginPage.hasUser(scanCodeParams.account) ? R.layout.netease_mpay__login_scancode_login_with_user : R.layout.netease_mpay__login_scancode_login_none_user, ageTipsConfig);
    }

    @Override
    public void bindContent() {

        setGoBackVisible(false);

        if (AbstractLoginPage.hasUser(data.account)) {

            UserLoginView userLoginPage = new UserLoginView(activity, data, controller);
            userLoginPage.show();
        } else {
            // This view gets null as its data and the controller as its actions.
            OutAuthLoginView noAccountPage = new OutAuthLoginView(activity, null, controller);
            noAccountPage.show();
        }
    }
}
