package com.netease.mpay.view.login.page;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.bridge.BridgeCallback;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.login.activity.QrCodeLoginActivity;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.view.login2.AccountListAdapter;
import com.netease.mpay.view.login2.BaseLoginView;
import com.netease.mpay.view.login2.CaptchaLoginPage;
import com.netease.mpay.view.login2.DouyinCloudLoginPage;
import com.netease.mpay.view.login2.Mobile2VerifyPage;
import com.netease.mpay.view.login2.MobileLoginPage;
import com.netease.mpay.view.login2.MoreChannelLoginPage;
import com.netease.mpay.view.login2.OnePassLoginView;
import com.netease.mpay.view.login2.OtherChannelsLoginPage;
import com.netease.mpay.view.login2.PageSwitcher;
import com.netease.mpay.view.login2.PasswordLoginPage;
import com.netease.mpay.view.login2.PreferMobilePage;
import com.netease.mpay.view.login2.QrCodeLoginView;
import com.netease.mpay.view.login2.SimpleMobileLoginPage;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.view.login2.UrsLoginPage;
import com.netease.mpay.view.login2.VerifyPage;

import java.util.ArrayList;

/**
 * Builds a fresh page and listener for each page code and wires every listener to the controller
 * captured from the host. Logins that need consent are gated on the host's privacy checkbox.
 */
class LoginPageFactory extends PageSwitcher {

    private final LoginPage host;
    private final LoginData loginData;
    private final LoginView callbacks;

    /**
     * The host's data and controller are read once here, so pages built later keep these
     * references even if the host's fields are reassigned.
     */
    public LoginPageFactory(LoginPage host) {
        this.host = host;
        this.loginData = host.data;
        this.callbacks = host.controller;
    }

    @Override
    public String getPageName(int pageCode) {
        // Several page types share one name, so a name cannot identify a page type. Every type not
        // listed returns null.
        switch (LoginPageType.fromCode(pageCode)) {
            case LOGIN_MOBILE_ONE_PASS:
            case LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE:
                return "mobile_selfcheck";
            case LOGIN_WITH_USER:
                return "token_login";
            case LOGIN_PREFER_MOBILE_FIRST_PAGE:
            case LOGIN_PREFER_MOBILE2_FIRST_PAGE:
                return "user_index";
            case LOGIN_MORE_CHANNEL_FIRST_PAGE:
            case LOGIN_MORE_CHANNEL_SECOND_PAGE:
                return "more_login";
            default:
                return null;
        }
    }

    @Override
    public BaseLoginView createPage(int pageCode) {
        // Nothing is cached: every call builds a new page and a new listener.
        final LoginPageType pageType = LoginPageType.fromCode(pageCode);
        switch (pageType) {
            case LOGIN_PREFER_MOBILE_FIRST_PAGE: {
                Activity activity = host.activity;
                // The guest flag is computed from the channel type when the page is built, so a
                // later channel type change needs a rebuilt page.
                PreferMobilePage.PreferMobileParams params = new PreferMobilePage.PreferMobileParams(
                        loginData.mobileAccounts,
                        LoginChannelConfig.ChannelTypeCheck.isGuest(loginData.channelType),
                        loginData.entranceConfig
                );
                PreferMobilePage.PreferMobileListener callback = new PreferMobilePage.PreferMobileListener() {
                    private void doChannelLogin(int sdkPassType) {
                        callbacks.loginWithChannel(sdkPassType);
                    }

                    @Override
                    public void onChannelLogin(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if (10001 == sdkPassType || host.privacyCheckBox.isChecked()) {
                            callbacks.loginWithChannel(sdkPassType);
                        } else {
                            // Channel login defers through runAfterPrivacyConsent, while the
                            // mobile paths use askPrivacyConsent with true. Each path keeps its
                            // own hook.
                            host.runAfterPrivacyConsent(() -> doChannelLogin(sdkPassType));
                        }
                    }

                    private void doMobileLogin(String config) {
                        callbacks.loginMobile(config);
                    }

                    @Override
                    public void onMobileLogin(final String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile(config);
                        } else {
                            // The deferred call goes through doMobileLogin, which does exactly
                            // what the direct branch does once consent is given.
                            host.askPrivacyConsent(() -> doMobileLogin(config), true);
                        }
                    }

                    @Override
                    public void onOtherLogin() {
                        callbacks.openOtherLogin();
                    }

                    @Override
                    public boolean canShowOtherLogin() {
                        return callbacks.isOtherLoginEnabled();
                    }

                    private void doMobile2Login(String config) {
                        callbacks.loginMobile2(config);
                    }

                    @Override
                    public void onMobile2Login(final String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile2(config);
                        } else {
                            host.askPrivacyConsent(() -> doMobile2Login(config), true);
                        }
                    }

                    @Override
                    public void onBindEntrance(View gotoView, TextView title, EntranceButton _data) {
                        callbacks.bindEntrance(gotoView, title, _data);
                    }

                    @Override
                    public void onBindEntranceButton(View okBtnView, EntranceButton okBtnData) {
                        callbacks.bindEntranceButton(okBtnView, okBtnData);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                };
                return new PreferMobilePage(activity, params, callback);
            }
            // This case uses the same listener shape as the first-page case, with three
            // differences: accounts come from mobile2Accounts, other login is hidden, and the page
            // class is OtherChannelsLoginPage.
            case LOGIN_PREFER_MOBILE2_FIRST_PAGE: {
                Activity activity = host.activity;
                PreferMobilePage.PreferMobileParams params = new PreferMobilePage.PreferMobileParams(
                        loginData.mobile2Accounts,
                        LoginChannelConfig.ChannelTypeCheck.isGuest(loginData.channelType),
                        loginData.entranceConfig
                );
                PreferMobilePage.PreferMobileListener callback = new PreferMobilePage.PreferMobileListener() {
                    private void doChannelLogin(int sdkPassType) {
                        callbacks.loginWithChannel(sdkPassType);
                    }

                    @Override
                    public void onChannelLogin(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if (10001 == sdkPassType || host.privacyCheckBox.isChecked()) {
                            callbacks.loginWithChannel(sdkPassType);
                        } else {
                            host.runAfterPrivacyConsent(() -> doChannelLogin(sdkPassType));
                        }
                    }

                    private void doMobileLogin(String config) {
                        callbacks.loginMobile(config);
                    }

                    @Override
                    public void onMobileLogin(final String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile(config);
                        } else {
                            host.askPrivacyConsent(() -> doMobileLogin(config), true);
                        }
                    }

                    // Does nothing, since canShowOtherLogin below always reports false for this
                    // page.
                    @Override
                    public void onOtherLogin() {
                    }

                    @Override
                    public boolean canShowOtherLogin() {
                        return false;
                    }

                    private void doMobile2Login(String config) {
                        callbacks.loginMobile2(config);
                    }

                    @Override
                    public void onMobile2Login(final String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile2(config);
                        } else {
                            host.askPrivacyConsent(() -> doMobile2Login(config), true);
                        }
                    }

                    @Override
                    public void onBindEntrance(View gotoView, TextView title, EntranceButton _data) {
                        callbacks.bindEntrance(gotoView, title, _data);
                    }

                    @Override
                    public void onBindEntranceButton(View okBtnView, EntranceButton okBtnData) {
                        callbacks.bindEntranceButton(okBtnView, okBtnData);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                };

                return new OtherChannelsLoginPage(activity, params, callback);
            }
            case LOGIN_MOBILE_CHANNEL: {
                Activity activity = host.activity;

                // The adapter lists mobileAccounts. The mobile2 case below lists mobile2Accounts
                // instead.
                AccountListAdapter mobileChannelAdapter = new AccountListAdapter(loginData.mobileAccounts);
                MobileLoginPage.MobileLoginListener mobileChannelLoginListener = new MobileLoginPage.MobileLoginListener() {
                    @Override
                    public void onMobileLogin(String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile(config);
                        } else {
                            host.askPrivacyConsent(() -> doMobileLogin(config), true);
                        }
                    }

                    private void doMobileLogin(String config) {
                        callbacks.loginMobile(config);
                    }

                    @Override
                    public void onOtherLogin() {
                        callbacks.openOtherLogin();
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }

                    @Override
                    public boolean canShowOtherLogin() {
                        return callbacks.isOtherLoginEnabled();
                    }
                };
                return new MobileLoginPage(activity, mobileChannelAdapter, mobileChannelLoginListener);
            }
            case LOGIN_MOBILE2_CHANNEL: {
                Activity activity = host.activity;

                AccountListAdapter mobileChannelAdapter2 = new AccountListAdapter(loginData.mobile2Accounts);
                // This listener has no other-login hook. It offers only mobile2 login, gated on
                // consent, and messages.
                SimpleMobileLoginPage.SimpleMobileLoginListener mobileChannelLoginListener2 = new SimpleMobileLoginPage.SimpleMobileLoginListener() {

                    @Override
                    public void onMobile2Login(final String config) {
                        if (host.privacyCheckBox.isChecked()) {
                            callbacks.loginMobile2(config);
                        } else {
                            host.askPrivacyConsent(() -> doMobile2Login(config), true);
                        }
                    }

                    private void doMobile2Login(String config) {
                        callbacks.loginMobile2(config);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                };
                return new SimpleMobileLoginPage(activity, mobileChannelAdapter2, mobileChannelLoginListener2);
            }
            case LOGIN_URS_CHANNEL: {
                Activity activity = host.activity;
                // The first parameter is always true for this page.
                UrsLoginPage.UrsParams params = new UrsLoginPage.UrsParams(true, loginData.ursAccount);
                UrsLoginPage.UrsLoginListener ursLoginListener = new UrsLoginPage.UrsLoginListener() {
                    @Override
                    public void onRegister() {
                        callbacks.openUrsRegister();
                    }

                    @Override
                    public void onForgotPassword() {
                        callbacks.openUrsForgotPassword();
                    }

                    @Override
                    public void onLogin(String account, String password, UrsLoginPage.UrsCallback ursCallback) {
                        callbacks.loginUrs(account, password, ursCallback);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                };
                return new UrsLoginPage(activity, params, ursLoginListener);
            }
            // Both one-pass codes build the same view and map to the same page name.
            case LOGIN_MOBILE_ONE_PASS:
            case LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE: {
                Activity activity = host.activity;
                return new OnePassLoginView(activity, loginData.onePassParams, new OnePassLoginView.OnePassLoginActions() {
                    @Override
                    public void onSwitchLogin() {
                        // Switching away from one-pass returns to the previous page rather than to
                        // a chosen one.
                        host.goBack();
                    }

                    @Override
                    public void onRetry() {
                        callbacks.retryOnePass();
                    }

                    @Override
                    public void onSkip() {
                        callbacks.skipOnePass();
                    }

                    @Override
                    public void onBindIcon(ImageView errorTip) {
                        // The icon hint is fixed at 7 here, whereas the password page passes
                        // through the hint its view supplies.
                        callbacks.bindSwitchIcon(errorTip, 7);
                    }

                    @Override
                    public void onAuthorize(boolean sendAuth) {
                        callbacks.authorizeOnePass(sendAuth);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }

                    @Override
                    public void onOpenLink(String next) {
                        callbacks.openOnePassLink(next);
                    }

                    @Override
                    public void onLogin(String config) {
                        callbacks.loginOnePass(config);
                    }
                });
            }
            case LOGIN_WITH_USER: {
                PasswordLoginPage.PasswordLoginListener pwdLoginListener = new PasswordLoginPage.PasswordLoginListener() {

                    @Override
                    public void onSwitchLogin() {
                        // The controller can veto the switch. When it returns true, the channel
                        // list is not shown.
                        if (callbacks.interceptSwitchLogin()) {
                            return;
                        }
                        host.showLoginChannels();
                    }

                    @Override
                    public void onRemoveAccount(AccountInfo accountInfo) {
                        callbacks.removeAccount(accountInfo);
                    }

                    @Override
                    public void onBindSwitchIcon(ImageView errorTip, final int hint) {
                        callbacks.bindSwitchIcon(errorTip, hint);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }

                    @Override
                    public void onLoginAccount(AccountInfo accountInfo) {
                        callbacks.loginWithAccount(accountInfo);
                    }

                    @Override
                    public void onShowDialog(String accountName, String title, DialogInterface.OnClickListener resendListener,
                                  String cancelText, DialogInterface.OnClickListener cancelListener, boolean isMobileCode) {
                        callbacks.showDialog(accountName, title, resendListener, cancelText, cancelListener, isMobileCode);
                    }
                };
                // the check is invoked on a null reference
                LoginChannelConfig.UrsChannelCheck ursChannelCheck = null;
                // The scene id chooses between the captcha page and the plain password page. Both
                // get the same params and listener.
                if (ursChannelCheck.isUrs(loginData.sceneId)) {
                    Activity activity = host.activity;
                    PasswordLoginPage.ViewParams params = host.buildViewParams();
                    return new CaptchaLoginPage(activity, params, pwdLoginListener);
                } else {
                    Activity activity = host.activity;
                    PasswordLoginPage.ViewParams params = host.buildViewParams();
                    return new PasswordLoginPage(activity, params, pwdLoginListener);
                }
            }

            case LOGIN_QRCODE_LOGIN:
                // The second constructor argument is always passed as null.
                return new QrCodeLoginView(host.activity, null, new QrCodeLoginView.QrCodeLoginCallback() {
                    @Override
                    public void onStartScan(QrCodeLoginActivity.Callback2 callback) {
                        callbacks.startQrCodeLogin(callback);
                    }

                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }

                    @Override
                    public void onClose() {
                        callbacks.closeQrCodeLogin();
                    }

                    @Override
                    public void onBack() {
                        // Back goes to the first more-channel page when the config has one, and to
                        // the previous page otherwise. entranceConfig must be set when back is
                        // pressed.
                        if (loginData.entranceConfig.hasMoreChannelPage) {
                            host.showPage(LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE, true, true);
                        } else {
                            host.goBack();
                        }
                    }

                    @Override
                    public boolean isBackVisible() {
                        // Back is offered only when the host's back view exists and is currently
                        // visible.
                        return host.goBackView != null && host.goBackView.getVisibility() == View.VISIBLE;
                    }
                });
            case LOGIN_MOBILE2_VERIFY: {
                Activity activity = host.activity;
                // The host's mobile value is read when the page is created, not when it is
                // verified.
                VerifyPage.VerifyParams params = new VerifyPage.VerifyParams(26, host.mobile, false, true);
                VerifyPage.VerifyPageCallback callback = new VerifyPage.VerifyPageCallback() {
                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }

                    @Override
                    public void onVerifyResult(SmsLoginView.SmsLoginCallback callback) {
                        // Verify results are dropped while the host has no login flow.
                        if (host.loginFlow != null) {
                            host.loginFlow.onVerifyResult(callback);
                        }
                    }

                    @Override
                    public void onChannelLogin(int sdkPassType) {
                    }

                    @Override
                    public void onVerifyError(String error) {
                        if (host.loginFlow != null) {
                            // Errors are likewise dropped when no login flow is active.
                            host.loginFlow.onVerifyError(error);
                        }
                    }
                };
                return new Mobile2VerifyPage(activity, params, callback);
            }

            // Unmatched codes also land here, so any unknown code yields a more-channel page with
            // the first-page buttons.
            case LOGIN_MORE_CHANNEL_SECOND_PAGE:
            case LOGIN_MORE_CHANNEL_FIRST_PAGE:
            default: {
                Activity activity = host.activity;
                MoreChannelLoginPage.LoginMode loginMode = MoreChannelLoginPage.LoginMode.LOGIN;
                // Stays null when there is no entrance config, in which case the page receives
                // null buttons.
                ArrayList buttonsData = null;
                if (loginData.entranceConfig != null) {
                    // Only the second-page code picks the second-page buttons. The first-page code
                    // and unknown codes get the first-page buttons.
                    buttonsData = (pageType == LoginPageType.LOGIN_MORE_CHANNEL_SECOND_PAGE) ?
                        loginData.entranceConfig.getSecondPageButtons() : loginData.entranceConfig.getFirstPageButtons();
                }
                MoreChannelLoginPage.MoreChannelLoginData mclData = new MoreChannelLoginPage.MoreChannelLoginData(loginMode, buttonsData);
                MoreChannelLoginPage.MoreChannelLoginListener callback = new MoreChannelLoginPage.MoreChannelLoginListener() {
                    private void doChannelLogin(int sdkPassType) {
                        callbacks.loginWithChannel(sdkPassType);
                    }
                    @Override
                    public void onChannelLogin(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if(10001 == sdkPassType || host.privacyCheckBox.isChecked()) {
                            callbacks.loginWithChannel(sdkPassType);
                        } else {
                            host.runAfterPrivacyConsent(() -> doChannelLogin(sdkPassType));
                        }
                    }
                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                    @Override
                    public void onBindEntrance(View v, TextView gotoView, EntranceButton _data) {
                        callbacks.bindMoreEntrance(v, gotoView, _data);
                    }
                };
                return new MoreChannelLoginPage(activity, mclData, callback);
            }
            // This case is still matched even though it follows default, because switch labels are
            // chosen by value, not position.
            case LOGIN_DOUYIN_CLOUD: {
                EntranceButton entrance = null;
                // Picks the first button whose entranceType is 26. entrance stays null if none
                // matches, and entranceButtons must be non-null for the loop.
                for(EntranceButton button : loginData.entranceButtons) {
                    if(26 == button.entranceType) {
                        entrance = button;
                        break;
                    }
                }
                Activity activity = host.activity;
                DouyinCloudLoginPage.DouyinLoginData data = new DouyinCloudLoginPage.DouyinLoginData(loginData.douyinConfig, entrance);
                DouyinCloudLoginPage.DouyinLoginListener callback = new DouyinCloudLoginPage.DouyinLoginListener() {
                    @Override
                    public void onLogin() {
                        // The login is wrapped so it can run now or after consent. Unlike the
                        // channel paths above, no type skips the consent check here.
                        Runnable consume = new Runnable() {
                            @Override
                            public void run() {
                                // The second argument is passed as null.
                                MPayBridge.getInstance().loginCloudGame(host.activity, null, new BridgeCallback() {
                                    @Override
                                    public void onError(int code, String reason) {
                                        // Failures show the bridge's reason text as a message. The
                                        // error code is not shown.
                                        callbacks.showMessage(reason);
                                    }

                                    @Override
                                    public void onSuccess(String code,String openId,String extra) {
                                        // Only openId is forwarded, tagged with type 26. The code
                                        // and extra values are dropped.
                                        callbacks.loginWithChannelToken(26, openId);
                                    }
                                });


                            }
                        };
                        if (host.privacyCheckBox.isChecked()) {
                            consume.run();
                        } else {
                            host.runAfterPrivacyConsent(consume);
                        }
                    }
                    @Override
                    public void onMessage(String config) {
                        callbacks.showMessage(config);
                    }
                };
                return new DouyinCloudLoginPage(activity, data, callback);
            }
        }
    }

    /**
     * Only a Mobile2VerifyPage is refreshed on resume. Any other page, or no current page, is left
     * as is.
     */
    public void resumeCurrentPage() {
        BaseLoginView page = getCurrentPage();
        if(page instanceof Mobile2VerifyPage) {
            ((Mobile2VerifyPage)page).refresh();
        }
    }
}
