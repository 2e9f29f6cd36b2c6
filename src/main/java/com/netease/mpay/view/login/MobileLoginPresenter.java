/*
 * Presents phone login as two tabs, SMS code and password, and forwards every page event to the
 * controller. The nested PageAdapter builds the password page for TAB_PASS_LOGIN and the SMS page
 * for any other index. Each page's listener methods map one-to-one onto ViewCallback methods.
 * bindContent picks the starting tab from LoginParams.smsLogin, and the public switch and submit
 * methods drive the adapter from outside.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.view.login2.BaseLoginView;
import com.netease.mpay.view.login2.MobilePassLoginPage;
import com.netease.mpay.view.login2.PageSwitcher;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class MobileLoginPresenter extends BasePage<MobileLoginPresenter.LoginParams, MobileLoginPresenter.ViewCallback> {

    private PageAdapter tabAdapter;

    /**
     * phone goes to both pages, hidePassLogin goes only to the SMS page, and smsLogin only chooses
     * the first tab.
     */
    public static class LoginParams {
        boolean smsLogin;
        boolean hidePassLogin;
        String phone;

        public LoginParams(boolean smsLogin, boolean hidePassLogin, String phone) {
            this.smsLogin = smsLogin;
            this.hidePassLogin = hidePassLogin;
            this.phone = phone;
        }
    }

    public interface ViewCallback extends PageCallback {
        void onPassLoginClicked();

        void onSmsLoginClicked();

        void onAssistClicked();

        void onSmsCode(String code);

        void requestSmsCode(SmsLoginView.SmsLoginCallback callback);

        void onPasswordLogin(String password);
    }

    public MobileLoginPresenter(Activity activity, LoginParams loginParams, ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        super(activity, loginParams, controller, R.layout.netease_mpay__mobile_login, ageTipsConfig);
        tabAdapter = new PageAdapter();
    }

    @Override
    public void bindContent() {
        setGoBackVisible(true);
        // When starting on SMS, bindSendListener is called on the SMS page right after switching
        // to it; the password tab gets no extra call.
        if (data.smsLogin) {
            tabAdapter.switchTo(PageAdapter.TAB_SMS_LOGIN);
            PageAdapter.submitSmsTab(tabAdapter);
        } else {
            tabAdapter.switchTo(PageAdapter.TAB_PASS_LOGIN);
        }
    }

    public void switchToSmsTab() {
        tabAdapter.switchTo(PageAdapter.TAB_SMS_LOGIN);
    }

    public void switchToPwdTab() {
        tabAdapter.switchTo(PageAdapter.TAB_PASS_LOGIN);
    }

    /**
     * Acts on the SMS tab page: it resets that page's editor if the page exists. The password page
     * is not touched.
     */
    public void submitLogin() {
        PageAdapter.submitPwdTab(tabAdapter);
    }

    public class PageAdapter extends PageSwitcher {

        /**
         * Tab indexes: 0 is SMS and 1 is password. createPage treats every index except 1 as SMS.
         */
        public static final int TAB_SMS_LOGIN = 0;
        private static final int TAB_PASS_LOGIN = 1;

        private PageAdapter() {}

        @Override
        public BaseLoginView createPage(int index) {
            // Each page gets a new anonymous listener that only forwards to the controller, so
            // what a page event does is decided by ViewCallback.
            switch (index) {
                case TAB_PASS_LOGIN:
                    return new MobilePassLoginPage(activity, data.phone, new MobilePassLoginPage.ViewInterface() {
                        @Override
                        public void onSmsLoginClick() {
                            controller.onSmsLoginClicked();
                        }

                        @Override
                        public void onAssistClick() {
                            controller.onAssistClicked();
                        }

                        @Override
                        public void onPasswordSubmit(String pwd) {
                            controller.onPasswordLogin(pwd);
                        }

                        @Override
                        public void showError(String name) {
                            controller.showError(name);
                        }

                        @Override
                        public void showMessage(String message) {
                            controller.showError(message);
                        }
                    });
                default:
                    // Built on each call from the current data, so any SMS page built gets the
                    // same phone and hidePassLogin.
                    SmsLoginView.SmsLoginData smsLoginData = new SmsLoginView.SmsLoginData(data.phone, data.hidePassLogin);
                    SmsLoginView.SmsLoginActions smsLoginActions = new SmsLoginView.SmsLoginActions() {
                        @Override
                        public void onPassLogin() {
                            controller.onPassLoginClicked();
                        }

                        @Override
                        public void onAssistClicked() {
                            controller.onAssistClicked();
                        }

                        @Override
                        public void setSmsCallback(SmsLoginView.SmsLoginCallback callback) {
                            // The page hands its SMS callback to the controller here; the
                            // controller requests the code and reports back through that callback.
                            controller.requestSmsCode(callback);
                        }

                        @Override
                        public void showError(String name) {
                            controller.showError(name);
                        }

                        @Override
                        public void showMessage(String message) {
                            controller.showError(message);
                        }

                        @Override
                        public void onSmsCodeChanged(String smsCode) {
                            controller.onSmsCode(smsCode);
                        }
                    };
                    return new SmsLoginView(activity, smsLoginData, smsLoginActions);
            }
        }

        /**
         * Looks up the page at the SMS index; the check skips the call when the page is missing or
         * of another type.
         */
        private void submitSmsTab() {
            BaseLoginView view = getPage(TAB_SMS_LOGIN);
            if (view != null && view instanceof SmsLoginView) {
                ((SmsLoginView) view).bindSendListener();
            }
        }

        private void submitPwdTab() {
            BaseLoginView view = getPage(TAB_SMS_LOGIN);
            if (view != null && view instanceof SmsLoginView) {
                ((SmsLoginView) view).resetEditor();
            }
        }

        /**
         * Returns null for any index other than 0 and 1.
         */
        @Override
        public String getPageName(int i) {
            switch (i) {
                case TAB_SMS_LOGIN:
                    return "mobile_sms_login";
                case TAB_PASS_LOGIN:
                    return "mobile_pwd_login";
            }
            return null;
        }

        /**
         * Static bridges the outer presenter uses to reach the adapter's private methods.
         */
        public static void submitPwdTab(PageAdapter adapter) {
            adapter.submitPwdTab();
        }

        public static void submitSmsTab(PageAdapter adapter) {
            adapter.submitSmsTab();
        }

    }
}
