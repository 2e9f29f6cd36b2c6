/*
 * Implements the LoginView callbacks the login page raises and turns each one into work on the
 * owning LoginActivity. That work is starting a background task, opening another screen with a
 * request code, saving the agreement flag, or passing a result to handleActivityEvent. Each task
 * gets one of the small callback classes in this package, and they reach the activity through this
 * listener's loginActivity field. Every intentData access casts to ActionIntent, so the activity's
 * parsed intent data must be of that type. Several methods only delegate to a sibling, so aliased
 * entry points of the interface share one behaviour.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.QrCodeLoginIntentData;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.task.ClearAccountTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.Mobile2LoginCheckTask;
import com.netease.mpay.task.OnePassLoginTask;
import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.task.ThirdPartyLoginTask3;
import com.netease.mpay.view.login2.UrsLoginPage;
import com.netease.mpay.view.login.page.LoginView;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

class ActionListener implements LoginView {
    /**
     * Owning screen. Every callback reads its session, config, popup and intent data through this
     * field.
     */
    final LoginActivity loginActivity;

    public ActionListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void bindSmallEntrance(View group, TextView title, EntranceButton button) {
        // Small and default entrance variants take the same arguments; the game id comes from the
        // launching intent.
        button.showSmall(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), group, title);
    }

    @Override
    public void bindEntranceIcon(View icon, EntranceButton button) {
        // The button's entrance type selects the channel's config, which draws the icon; the
        // config is used without a null check.
        LoginEntrance channelConfig = loginActivity.loginConfig.getChannelState(button.entranceType);
        channelConfig.bindIcon(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), icon);
    }

    @Override
    public void bindChannelIcon(ImageView imageView, int entrance) {
        LoginEntrance channelConfig = loginActivity.loginConfig.getChannelState(entrance);
        channelConfig.bindIcon(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), imageView);
    }

    @Override
    public void onAccountClick(@NonNull AccountInfo account) {
        final SdkContext sdkContext = SdkContext.getInstance();
        // Records the account's login type in the shared SDK context before logging in; this path
        // passes true, while the one-pass and mobile-code paths pass false.
        sdkContext.setLoginData(account.loginType, true);
        // Re-reads the account by name from the store instead of using the clicked entry, so the
        // latest saved token decides the path in loginWithAccount. A name no longer stored yields
        // null, which loginWithAccount turns into an expired-login toast.
        loginActivity.loginWithAccount(loginActivity.session.getAccountStore().getAccount(account.name), null);
    }

    @Override
    public void bindDefaultEntrance(View group, TextView title, EntranceButton button) {
        button.showDefault(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), group, title);
    }

    @Override
    public boolean isOnePassAvailable() {
        // One-pass login is offered only when the prefetch task finds a carrier for this game's
        // account.
        return PrefetchMobileTask.hasCarrierForAccount(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId());
    }

    @Override
    public void onChannelClick(int channel) {
        // Channel 10001 opens the second page of extra channels instead of logging in; see
        // handleLoginResult.
        loginActivity.handleLoginResult(channel);
    }

    @Override
    public void onAgreementChanged(boolean isAgree) {
        FlagConfig flagConfig = loginActivity.session.getConfigStore().getFlagConfig();
        // Priority 1 marks agreement and 2 refusal. The config is read, changed and saved back so
        // the choice outlives this screen.
        flagConfig.priority = isAgree ? 1 : 2;
        loginActivity.session.getConfigStore().saveFlagConfig(flagConfig);
        AnalyticsReporter.getInstance().reportActivityEvent(loginActivity.activity, isAgree ? "agree" : "disagree");
    }

    @Override
    public void onRegisterClick() {
        // Request code 8 identifies the registration screen's result when it comes back.
        ActivityNavigator.start(loginActivity.activity, ActivityNavigator.ActivityClass.RegistrationActivity, ((ActionIntent) loginActivity.intentData).getCommonInfo(), null, 8);
    }

    @Override
    public void onMobilePasswordLogin(String mobile) {
        // An empty phone number is rejected locally with a toast before any network check.
        if (AreaPhoneInput.isOnePassEmpty(mobile)) {
            loginActivity.toast(PluginHelper.getString(loginActivity.activity, R.string.netease_mpay__login_input_mobile));
        } else {
            // The check task learns whether the number is verified. PasswordLoginCallback then
            // routes to the password screen, possibly after the privacy or service-rule prompts.
            new Mobile2LoginCheckTask(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), ((ActionIntent) loginActivity.intentData).getUserType(), mobile, false, new PasswordLoginCallback(this, mobile)).execute();
        }
    }

    @Override
    public void showAlert(String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        loginActivity.getToaster().showAlertOnForeground(message, positiveText, positiveListener, negativeText, negativeListener, cancelable);
    }

    @Override
    public void onDefaultChannelClick() {
        // Channel 1 is the default entrance and goes through the same handleLoginResult path as
        // any other channel.
        loginActivity.handleLoginResult(1);
    }

    @Override
    public void onResult(ActivityResult2 activityResult) {
        loginActivity.handleActivityEvent(activityResult);
    }

    @Override
    public void showToast(String hint) {
        loginActivity.toast(hint);
    }

    @Override
    public void onAccountLogin(final String email, final String password, final UrsLoginPage.LoginCompleteCallback callback) {
        // Checks run in order: missing account, malformed email, then missing password. Only the
        // first failure is toasted, and no task starts.
        if (TextUtils.isEmpty(email)) {
            loginActivity.toast(PluginHelper.getString(loginActivity.activity, R.string.netease_mpay__login_err_no_input_account));
        } else if (!PhoneUtils.isEmailValid(email)) {
            // The format error text is looked up through PhoneUtils for this game, with template
            // argument 1.
            loginActivity.toast(PhoneUtils.getServerText(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), R.string.netease_mpay__login_err_format_template, 1));
        } else if (TextUtils.isEmpty(password)) {
            loginActivity.toast(PluginHelper.getString(loginActivity.activity, R.string.netease_mpay__login_input_login_password));
        } else {
            // Runs asynchronously. AccountLoginCallback either posts a LoginResult or tells the
            // page's completion callback the attempt failed.
            new ThirdPartyLoginTask3(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), ((ActionIntent) loginActivity.intentData).getUserType(), ((ActionIntent) loginActivity.intentData).createAuthParams(), email, password, new AccountLoginCallback(this, callback)).execute();
        }
    }

    @Override
    public void onOnePassLogin(String token) {
        // fromSwitch was stored by OneKeyCheckCallback from the prefetch that produced this token.
        // The constant 5 matches the one passed to the prefetch in onOnePassClick.
        new OnePassLoginTask(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), ((ActionIntent) loginActivity.intentData).getUserType(), ((ActionIntent) loginActivity.intentData).createAuthParams(), loginActivity.fromSwitch, token, 5, new OneKeyLoginCallback(this)).execute();
    }

    @Override
    public void onOtherRuleClick(String link) {
        loginActivity.openLink(link);
        AnalyticsReporter.getInstance().reportActivityEvent(loginActivity.activity, "other_rule");
    }

    @Override
    public void onBack() {
        // Back from a sub-page is handed to the login page's own back handling instead of closing
        // the activity.
        loginActivity.loginPopup.onAuthLoginBack();
    }

    @Override
    public void onOnePassClick() {
        SdkContext sdkContext = SdkContext.getInstance();
        // Records the same login data (7, false) that onMobileCodeLogin records.
        sdkContext.setLoginData(7, false);
        // The prefetch result arrives in OneKeyCheckCallback, which shows the verify step or a
        // fallback toast.
        new PrefetchMobileTask(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), 5, new OneKeyCheckCallback(this)).onRetry(false, false);
    }

    @Override
    public void onFinish() {
        loginActivity.handleActivityEvent(new FinishResult());
    }

    @Override
    public void onPrivacyRuleClick() {
        loginActivity.openLink(LinkTargets.LinkTarget.GLOBAL_PRIVACY_RULE);
        AnalyticsReporter.getInstance().reportActivityEvent(loginActivity.activity, "privacy_rule");
    }

    @Override
    public void handleResult(final QrCodeLoginActivity.Callback2 channel) {
        // The QR screen gets the caller's channel callback inside its intent data and reports back
        // under request code 6, the code the channel logins also use.
        ActivityNavigator.start(loginActivity.activity, ActivityNavigator.ActivityClass.QrCodeLoginActivity, new QrCodeLoginIntentData(((ActionIntent) loginActivity.intentData).getCommonInfo(), channel), null, 6);
    }

    @Override
    public void onLoginError(int errCode, String hint) {
    }

    // Nothing in the tree names a password-reset page: the URS account centre is where it is reset.
    @Override
    public void openUrsForgotPassword() {
        loginActivity.openLink(LinkTargets.LinkTarget.ONLINE_ACCOUNT_INDEX);
    }

    // A channel that authorized outside the SDK (the cloud game's openId) logs in as that channel.
    @Override
    public void onChannelAuthorized(int type, String token) {
        // The token is not used; only the channel type decides which login runs.
        loginActivity.handleLoginResult(type);
    }

    @Override
    public void onServiceRuleClick() {
        loginActivity.openLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
        AnalyticsReporter.getInstance().reportActivityEvent(loginActivity.activity, "service_rule");
    }

    @Override
    public void onMobileCodeLogin(String mobile) {
        SdkContext sdkContext = SdkContext.getInstance();
        // Login data is recorded before validation, so it is set even when the empty-number toast
        // ends the attempt.
        sdkContext.setLoginData(7, false);
        if (AreaPhoneInput.isOnePassEmpty(mobile)) {
            loginActivity.toast(PluginHelper.getString(loginActivity.activity, R.string.netease_mpay__login_input_mobile));
        } else {
            // Tracing starts only after the number passes the local check.
            LoginTrace.traceLoginSpecTypeStart();
            new Mobile2LoginCheckTask(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), ((ActionIntent) loginActivity.intentData).getUserType(), mobile, false, new MobileCodeCallback(this, mobile)).execute();
        }
    }

    @Override
    public void onAccountDelete(AccountInfo entry) {
        // A null entry is ignored.
        if (entry == null) {
            return;
        }

        if (loginActivity.accountCache != null && loginActivity.accountCache.items != null) {
            // The in-memory list is trimmed at once and the stored account is cleared by a
            // background task, so the page can reflect the deletion without waiting.
            loginActivity.accountCache.items.remove(entry);
            new ClearAccountTask(loginActivity.activity, ((ActionIntent) loginActivity.intentData).getGameId(), ((ActionIntent) loginActivity.intentData).getUserType(), entry, false).execute();
        }
        // With no cache or no accounts left, the page falls back to its default page instead of
        // showing an empty account list.
        if (loginActivity.accountCache == null || loginActivity.accountCache.items == null || loginActivity.accountCache.items.size() < 1) {
            loginActivity.loginPopup.showDefaultPage();
        }
    }

    @Override
    public boolean shouldIntercept() {
        return false;
    }

    @Override
    public void goBack() {
        onBack();
    }

    @Override
    public void onClose() {
        loginActivity.handleActivityEvent(new CloseResult());
    }

    @Override
    public void showError(String msg) {
        loginActivity.toast(msg);
    }

    @Override
    public void startIntent(ActivityResult2 activityResult) {
        onResult(activityResult);
    }

    @Override
    public void openPrivacyRule() {
        onPrivacyRuleClick();
    }

    @Override
    public void openServiceRule() {
        onServiceRuleClick();
    }

    @Override
    public void setLoading(boolean isLoading) {
        onAgreementChanged(isLoading);
    }

    @Override
    public void onRetry() {
        loginActivity.retryLogin();
    }

    @Override
    public void dismissTip() {
        loginActivity.loginPopup.dismissTip();
    }

    @Override
    public boolean isPolicyChecked() {
        // The same check the mobile and password callbacks make before they proceed.
        return loginActivity.loginPopup.isPrivacyChecked();
    }

    @Override
    public void showConfirmDialog(String title, String msg, DialogInterface.OnClickListener posClick, String negText, DialogInterface.OnClickListener negClick, boolean dismissIfFail) {
        showAlert(title, msg, posClick, negText, negClick, dismissIfFail);
    }
}
