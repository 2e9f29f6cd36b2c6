/*
 * Turns an integer page code into a login view. Each createPage case reads inputs from the host
 * LoginPage, such as its activity, data and helper methods. It then wires an anonymous listener
 * that forwards the view's events to the host's controller. Most login actions go through a
 * privacy gate: they run at once when host.privacyCheckBox.isRapidClick() is true, and are
 * otherwise handed to host.runAfterPrivacy. getPageName names a subset of page types, and
 * resumeCurrentPage forwards a resume only to a Mobile2VerifyPage. The host's data and controller
 * must be set before construction, because they are read once there.
 */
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
 * Keeps no page state of its own beyond three references taken from the host. The current page
 * comes from the inherited getCurrentPage.
 */
class LoginPageFactory extends PageSwitcher {

    /**
     * Read each time a page is built or a listener fires. Pages therefore see host.activity as it
     * was at creation, while loginFlow and goBackView are read at call time.
     */
    private final LoginPage host;
    /**
     * Same object as host.data at construction. Every page's inputs come from it: channel lists,
     * loginConfig, sessionKey, verifyInfo, sceneId and loginSetting.
     */
    private final LoginData loginData;
    /**
     * Host controller taken at construction; most listener methods below are one-line forwards to
     * it.
     */
    private final LoginView callbacks;

    public LoginPageFactory(LoginPage host) {
        this.host = host;
        this.loginData = host.data;
        this.callbacks = host.controller;
    }

    /**
     * Several types share a name, so a name does not identify one page. For example, both
     * more-channel types give "more_login" and both one-pass types give "mobile_selfcheck".
     * Unlisted types such as LOGIN_QRCODE_LOGIN or LOGIN_URS_CHANNEL yield null.
     */
    @Override
    public String getPageName(int pageCode) {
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

    /**
     * Builds a fresh view and listener on every call and caches nothing, so two calls with one
     * code give two separate pages. Types without their own case fall to the default more-channel
     * page. The LOGIN_DOUYIN_CLOUD case is still matched even though it appears after default.
     */
    @Override
    public BaseLoginView createPage(int pageCode) {
        final LoginPageType pageType = LoginPageType.fromCode(pageCode);
        switch (pageType) {
            case LOGIN_PREFER_MOBILE_FIRST_PAGE: {
                Activity activity = host.activity;
                // The guest flag is derived from loginData.bizId, not from the channel list passed
                // beside it.
                PreferMobilePage.PreferMobileData params = new PreferMobilePage.PreferMobileData(
                        loginData.mobileChannels,
                        LoginChannelConfig.ChannelTypeCheck.isGuest(loginData.bizId),
                        loginData.loginConfig
                );
                // Entering a number leads to code login and the second entry leads to password
                // login. Clearing the phone triggers one-pass, and channel buttons go through the
                // privacy gate with one exempt value.
                PreferMobilePage.PreferMobileListener callback = new PreferMobilePage.PreferMobileListener() {
                    // A preset number goes the same way as one the user entered.
                    @Override
                    public void onPhoneNumberPreset(String phoneNumber) {
                        onPhoneNumberEntered(phoneNumber);
                    }

                    // Deferred body for the channel path; it makes the same call as the direct
                    // branch, so both branches of onChannelClick end in callbacks.onChannelClick.
                    private void doChannelLogin(int sdkPassType) {
                        callbacks.onChannelClick(sdkPassType);
                    }

                    @Override
                    public void onChannelClick(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if (10001 == sdkPassType || host.privacyCheckBox.isRapidClick()) {
                            callbacks.onChannelClick(sdkPassType);
                        } else {
                            // Channel login defers through runAfterPrivacy, while the
                            // mobile paths pass skip = true. Each path keeps its
                            // own hook.
                            host.runAfterPrivacy(() -> doChannelLogin(sdkPassType));
                        }
                    }

                    private void doMobileLogin(String phoneNumber) {
                        callbacks.onMobileCodeLogin(phoneNumber);
                    }

                    @Override
                    public void onPhoneNumberEntered(final String phoneNumber) {
                        // Same gate as onChannelClick, but no phone number is exempt, so code
                        // login waits on the privacy step unless isRapidClick() is true.
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobileCodeLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobileLogin(phoneNumber), true);
                        }
                    }

                    @Override
                    public void onPhoneCleared() {
                        // Clearing the number switches the flow to one-pass through the
                        // controller.
                        callbacks.onOnePassClick();
                    }

                    @Override
                    public boolean isRememberPhone() {
                        // The remember flag follows one-pass availability as the controller
                        // reports it when the page asks.
                        return callbacks.isOnePassAvailable();
                    }

                    private void doMobile2Login(String phoneNumber) {
                        callbacks.onMobilePasswordLogin(phoneNumber);
                    }

                    @Override
                    public void onPhoneNumberEntered2(final String phoneNumber) {
                        // Second entry path: the number goes to password login instead of code
                        // login, behind the same privacy gate.
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobilePasswordLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobile2Login(phoneNumber), true);
                        }
                    }

                    @Override
                    public void bindTypeView(View gotoView, TextView title, EntranceButton _data) {
                        callbacks.bindSmallEntrance(gotoView, title, _data);
                    }

                    @Override
                    public void bindIconView(View okBtnView, EntranceButton okBtnData) {
                        callbacks.bindEntranceIcon(okBtnView, okBtnData);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                };
                return new PreferMobilePage(activity, params, callback);
            }
            // This case uses the same listener shape as the first-page case, with three
            // differences: accounts come from unionChannels, onPhoneCleared does nothing and
            // isRememberPhone is false, and the page class is OtherChannelsLoginPage.
            case LOGIN_PREFER_MOBILE2_FIRST_PAGE: {
                Activity activity = host.activity;
                PreferMobilePage.PreferMobileData params = new PreferMobilePage.PreferMobileData(
                        loginData.unionChannels,
                        LoginChannelConfig.ChannelTypeCheck.isGuest(loginData.bizId),
                        loginData.loginConfig
                );
                PreferMobilePage.PreferMobileListener callback = new PreferMobilePage.PreferMobileListener() {
                    // A preset number goes the same way as one the user entered.
                    @Override
                    public void onPhoneNumberPreset(String phoneNumber) {
                        // Unlike the first page, a preset number here goes to the password path,
                        // onPhoneNumberEntered2, not to code login.
                        onPhoneNumberEntered2(phoneNumber);
                    }

                    private void doChannelLogin(int sdkPassType) {
                        callbacks.onChannelClick(sdkPassType);
                    }

                    @Override
                    public void onChannelClick(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if (10001 == sdkPassType || host.privacyCheckBox.isRapidClick()) {
                            callbacks.onChannelClick(sdkPassType);
                        } else {
                            host.runAfterPrivacy(() -> doChannelLogin(sdkPassType));
                        }
                    }

                    private void doMobileLogin(String phoneNumber) {
                        callbacks.onMobileCodeLogin(phoneNumber);
                    }

                    @Override
                    public void onPhoneNumberEntered(final String phoneNumber) {
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobileCodeLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobileLogin(phoneNumber), true);
                        }
                    }

                    @Override
                    public void onPhoneCleared() {
                    }

                    @Override
                    public boolean isRememberPhone() {
                        return false;
                    }

                    private void doMobile2Login(String phoneNumber) {
                        callbacks.onMobilePasswordLogin(phoneNumber);
                    }

                    @Override
                    public void onPhoneNumberEntered2(final String phoneNumber) {
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobilePasswordLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobile2Login(phoneNumber), true);
                        }
                    }

                    @Override
                    public void bindTypeView(View gotoView, TextView title, EntranceButton _data) {
                        callbacks.bindSmallEntrance(gotoView, title, _data);
                    }

                    @Override
                    public void bindIconView(View okBtnView, EntranceButton okBtnData) {
                        callbacks.bindEntranceIcon(okBtnView, okBtnData);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                };

                return new OtherChannelsLoginPage(activity, params, callback);
            }
            // This listener has no channel buttons, so every login path here goes through the
            // privacy gate with no exemption.
            case LOGIN_MOBILE_CHANNEL: {
                Activity activity = host.activity;

                // The adapter lists mobileChannels. The mobile2 case below lists unionChannels
                // instead.
                AccountListAdapter mobileChannelAdapter = new AccountListAdapter(loginData.mobileChannels);
                MobileLoginPage.MobileLoginListener mobileChannelLoginListener = new MobileLoginPage.MobileLoginListener() {
                    // A preset number goes the same way as one the user entered.
                    @Override
                    public void onPhoneNumberPreset(String phoneNumber) {
                        onPhoneNumberEntered(phoneNumber);
                    }

                    @Override
                    public void onPhoneNumberEntered(String phoneNumber) {
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobileCodeLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobileLogin(phoneNumber), true);
                        }
                    }

                    private void doMobileLogin(String phoneNumber) {
                        callbacks.onMobileCodeLogin(phoneNumber);
                    }

                    @Override
                    public void onPhoneCleared() {
                        callbacks.onOnePassClick();
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }

                    @Override
                    public boolean isRememberPhone() {
                        return callbacks.isOnePassAvailable();
                    }
                };
                // The adapter is built per page, so the list reflects loginData.mobileChannels at
                // creation time.
                return new MobileLoginPage(activity, mobileChannelAdapter, mobileChannelLoginListener);
            }
            // Only the password path exists here, so both preset and entered numbers end in
            // callbacks.onMobilePasswordLogin.
            case LOGIN_MOBILE2_CHANNEL: {
                Activity activity = host.activity;

                // Lists unionChannels, matching the second first-page variant rather than the
                // mobile channel page.
                AccountListAdapter mobileChannelAdapter = new AccountListAdapter(loginData.unionChannels);
                SimpleMobileLoginPage.SimpleMobileLoginListener mobileChannelLoginListener = new SimpleMobileLoginPage.SimpleMobileLoginListener() {
                    // A preset number goes the same way as one the user entered.
                    @Override
                    public void onPhoneNumberPreset(String phoneNumber) {
                        onPhoneNumberEntered2(phoneNumber);
                    }


                    @Override
                    public void onPhoneNumberEntered2(final String phoneNumber) {
                        if (host.privacyCheckBox.isRapidClick()) {
                            callbacks.onMobilePasswordLogin(phoneNumber);
                        } else {
                            host.runAfterPrivacy(() -> doMobile2Login(phoneNumber), true);
                        }
                    }

                    private void doMobile2Login(String phoneNumber) {
                        callbacks.onMobilePasswordLogin(phoneNumber);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                };
                return new SimpleMobileLoginPage(activity, mobileChannelAdapter, mobileChannelLoginListener);
            }
            case LOGIN_URS_CHANNEL: {
                Activity activity = host.activity;
                // The first argument is fixed to true for every URS page, and the session key
                // comes from loginData.
                UrsLoginPage.LoginParams params = new UrsLoginPage.LoginParams(true, loginData.sessionKey);
                UrsLoginPage.LoginPageCallback ursLoginListener = new UrsLoginPage.LoginPageCallback() {
                    @Override
                    public void onRegister() {
                        callbacks.onRegisterClick();
                    }

                    @Override
                    public void onForgetPassword() {
                        callbacks.openUrsForgotPassword();
                    }

                    // The page's completion callback is passed to the controller along with the
                    // credentials; this listener never invokes it.
                    @Override
                    public void onLogin(String account, String password, UrsLoginPage.LoginCompleteCallback ursCallback) {
                        callbacks.onAccountLogin(account, password, ursCallback);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                };
                return new UrsLoginPage(activity, params, ursLoginListener);
            }
            case LOGIN_MOBILE_ONE_PASS:
            case LOGIN_PREFER_MOBILE_ONE_PASS_FIRST_PAGE: {
                Activity activity = host.activity;
                // Both one-pass types share this view. It gets loginData.verifyInfo and a listener
                // that mixes host navigation with controller calls.
                return new OnePassLoginView(activity, loginData.verifyInfo, new OnePassLoginView.OnePassLoginActions() {
                    @Override
                    public void onOtherLoginClicked() {
                        // Choosing another method goes back through the host, not through the
                        // controller.
                        host.onAuthLoginBack();
                    }

                    @Override
                    public void onUserRuleClicked() {
                        callbacks.onPrivacyRuleClick();
                    }

                    @Override
                    public void onServiceRuleClicked() {
                        callbacks.onServiceRuleClick();
                    }

                    @Override
                    public void showAvatar(ImageView errorTip) {
                        // The avatar reuses the controller's channel icon binding with the fixed
                        // argument 7.
                        callbacks.bindChannelIcon(errorTip, 7);
                    }

                    @Override
                    public void onAgreeChanged(boolean sendAuth) {
                        callbacks.onAgreementChanged(sendAuth);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }

                    @Override
                    public void onPrivacyClicked(String link) {
                        callbacks.onOtherRuleClick(link);
                    }

                    @Override
                    public void onLoginClicked(String token) {
                        // The one-pass token is forwarded unchanged; no privacy gate applies on
                        // this path.
                        callbacks.onOnePassLogin(token);
                    }
                });
            }
            case LOGIN_WITH_USER: {
                PasswordLoginPage.PasswordLoginListener pwdLoginListener = new PasswordLoginPage.PasswordLoginListener() {

                    @Override
                    public void onOtherChannelClick() {
                        // When the controller intercepts, the click is dropped and the page stays.
                        // Otherwise the host shows its resolved page.
                        if (callbacks.shouldIntercept()) {
                            return;
                        }
                        host.showResolvedPage();
                    }

                    @Override
                    public void onAccountDeleted(AccountInfo accountInfo) {
                        callbacks.onAccountDelete(accountInfo);
                    }

                    @Override
                    public void loadIcon(ImageView errorTip, final int hint) {
                        callbacks.bindChannelIcon(errorTip, hint);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }

                    @Override
                    public void onLogin(AccountInfo accountInfo) {
                        callbacks.onAccountClick(accountInfo);
                    }

                    // Forwards to showAlert with the arguments in the same order, so the resend
                    // and cancel listeners keep their roles.
                    @Override
                    public void showDeleteConfirm(String accountName, String title, DialogInterface.OnClickListener resendListener,
                                  String cancelText, DialogInterface.OnClickListener cancelListener, boolean isMobileCode) {
                        callbacks.showAlert(accountName, title, resendListener, cancelText, cancelListener, isMobileCode);
                    }
                };
                // the check is invoked on a null reference
                LoginChannelConfig.UrsChannelCheck ursChannelCheck = null;
                if (ursChannelCheck.isUrs(loginData.sceneId)) {
                    Activity activity = host.activity;
                    // Params are rebuilt from the host per page. Both branches share the same data
                    // and listener and differ only in page class.
                    PasswordLoginPage.PasswordLoginData params = host.buildViewParams();
                    return new CaptchaLoginPage(activity, params, pwdLoginListener);
                } else {
                    Activity activity = host.activity;
                    PasswordLoginPage.PasswordLoginData params = host.buildViewParams();
                    return new PasswordLoginPage(activity, params, pwdLoginListener);
                }
            }

            case LOGIN_QRCODE_LOGIN:
                // Built with null as its second argument. The case returns directly, so it never
                // falls through into the verify case.
                return new QrCodeLoginView(host.activity, null, new QrCodeLoginView.QrCodeLoginCallback() {
                    @Override
                    public void registerCallback(QrCodeLoginActivity.Callback2 callback) {
                        // Hands the QR activity's callback to the controller's handleResult.
                        callbacks.handleResult(callback);
                    }

                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissing the QR view ends the whole flow through the controller's
                        // onFinish.
                        callbacks.onFinish();
                    }

                    @Override
                    public void onBackPressed() {
                        // Back goes to the first more-channel page when the config has one, and to
                        // the previous page otherwise. loginConfig must be set when back is
                        // pressed.
                        if (null != loginData.loginConfig.getFirstList()) {
                            // Leads back into this factory's default case, which builds the first
                            // more-channel page.
                            host.showPage(LoginPageType.LOGIN_MORE_CHANNEL_FIRST_PAGE, true, true);
                        } else {
                            host.onAuthLoginBack();
                        }
                    }

                    @Override
                    public boolean canGoBack() {
                        // Back is allowed only while goBackView exists and is visible. It is
                        // checked on each call, so it tracks the view's current visibility.
                        return host.goBackView != null && host.goBackView.getVisibility() == View.VISIBLE;
                    }
                });
            case LOGIN_MOBILE2_VERIFY: {
                Activity activity = host.activity;
                // The mobile number is read from the host when the page is built, while the
                // constant 26 and both flags are fixed for this page.
                VerifyPage.InitData params = new VerifyPage.InitData(26, host.mobile, false, true);
                VerifyPage.ViewInterface callback = new VerifyPage.ViewInterface() {
                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }

                    @Override
                    public void bindSmsCallback(SmsLoginView.SmsLoginCallback callback) {
                        // loginFlow is checked on each call; with no flow set, the SMS callback is
                        // dropped silently.
                        if (host.loginFlow != null) {
                            host.loginFlow.onVerifyResult(callback);
                        }
                    }

                    @Override
                    public void onVerifyType(int sdkPassType) {
                    }

                    // The string passed to submitCode is treated as an error and handed to the
                    // flow's onVerifyError, or dropped when no flow is set.
                    @Override
                    public void submitCode(String error) {
                        if (host.loginFlow != null) {
                            host.loginFlow.onVerifyError(error);
                        }
                    }
                };
                return new Mobile2VerifyPage(activity, params, callback);
            }

            case LOGIN_MORE_CHANNEL_SECOND_PAGE:
            case LOGIN_MORE_CHANNEL_FIRST_PAGE:
            default: {
                Activity activity = host.activity;
                // The mode is always LOGIN here, whichever more-channel type was requested.
                MoreChannelLoginPage.LoginMode loginMode = MoreChannelLoginPage.LoginMode.LOGIN;
                // Stays null when loginConfig is null, so the page gets null rather than an empty
                // list. Otherwise only the second page reads getSecondList, and every other type,
                // including unmapped ones, reads getFirstList.
                ArrayList buttonsData = null;
                if (loginData.loginConfig != null) {
                    buttonsData = (pageType == LoginPageType.LOGIN_MORE_CHANNEL_SECOND_PAGE) ?
                        loginData.loginConfig.getSecondList() : loginData.loginConfig.getFirstList();
                }
                MoreChannelLoginPage.MoreChannelLoginData mclData = new MoreChannelLoginPage.MoreChannelLoginData(loginMode, buttonsData);
                MoreChannelLoginPage.MoreChannelLoginListener callback = new MoreChannelLoginPage.MoreChannelLoginListener() {
                    private void doChannelLogin(int sdkPassType) {
                        callbacks.onChannelClick(sdkPassType);
                    }
                    // Same gate as the first-page channel buttons: the exempt value runs at once,
                    // and others wait for the privacy step unless isRapidClick() is true.
                    @Override
                    public void onItemClick(final int sdkPassType) {
                        // channel 10001 does not wait for the privacy consent
                        if(10001 == sdkPassType || host.privacyCheckBox.isRapidClick()) {
                            callbacks.onChannelClick(sdkPassType);
                        } else {
                            host.runAfterPrivacy(() -> doChannelLogin(sdkPassType));
                        }
                    }
                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                    @Override
                    public void onItemBind(View v, TextView gotoView, EntranceButton _data) {
                        // Items bind through bindDefaultEntrance, unlike the first pages, which
                        // use bindSmallEntrance.
                        callbacks.bindDefaultEntrance(v, gotoView, _data);
                    }
                };
                return new MoreChannelLoginPage(activity, mclData, callback);
            }
            case LOGIN_DOUYIN_CLOUD: {
                EntranceButton entrance = null;
                // Picks the first button whose entranceType is 26. entrance stays null if none
                // matches, and channels must be non-null for the loop.
                for(EntranceButton button : loginData.channels) {
                    if(26 == button.entranceType) {
                        entrance = button;
                        break;
                    }
                }
                Activity activity = host.activity;
                // A null entrance, when no button matched, is passed to the page as is.
                DouyinCloudLoginPage.DouyinLoginData data = new DouyinCloudLoginPage.DouyinLoginData(loginData.loginSetting, entrance);
                DouyinCloudLoginPage.DouyinLoginListener callback = new DouyinCloudLoginPage.DouyinLoginListener() {
                    @Override
                    public void onLoginClick() {
                        // Wrapped so the bridge call can run now or after the privacy step, with
                        // no exempt value here.
                        Runnable consume = new Runnable() {
                            @Override
                            public void run() {
                                // Reads host.activity when the runnable runs, not when the page
                                // was built, and passes null as the second bridge argument.
                                MPayBridge.getInstance().loginCloudGame(host.activity, null, new BridgeCallback() {
                                    @Override
                                    public void onError(int code, String reason) {
                                        // Only the reason is shown; the error code is not used.
                                        callbacks.showToast(reason);
                                    }

                                    @Override
                                    public void onSuccess(String code,String openId,String extra) {
                                        // Only openId is forwarded, tagged with 26 as in the
                                        // entrance filter above, while code and extra are dropped.
                                        callbacks.onChannelAuthorized(26, openId);
                                    }
                                });


                            }
                        };
                        if (host.privacyCheckBox.isRapidClick()) {
                            consume.run();
                        } else {
                            host.runAfterPrivacy(consume);
                        }
                    }
                    @Override
                    public void showMessage(String message) {
                        callbacks.showToast(message);
                    }

                    @Override
                    public void showError(String error) {
                        callbacks.showError(error);
                    }
                };
                return new DouyinCloudLoginPage(activity, data, callback);
            }
        }
    }

    /**
     * Only a Mobile2VerifyPage is resumed. Any other page, or no current page, is left alone,
     * since instanceof is false for null.
     */
    public void resumeCurrentPage() {
        BaseLoginView page = getCurrentPage();
        if(page instanceof Mobile2VerifyPage) {
            ((Mobile2VerifyPage)page).resume();
        }
    }
}
