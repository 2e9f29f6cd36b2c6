/*
 * Drives the login screen. onCreate checks the launch intent, handles a switch-account logout,
 * loads and trims the channel config, builds the entrance layout and shows the LoginPage through
 * showPopup. User actions arrive through ActionListener. Accounts with a saved token log in
 * through a GuestLoginTask; all other logins go through MpaySdkManager.startLoginWithParams, whose
 * results come back through loginResultListener. handleLoginEvent may hold back a result to show
 * the popup again when the platform check fails; every other result ends in handleActivityEvent.
 * session and loginConfig are set in onCreate and used by nearly every other method, so those
 * paths need onCreate to have passed its early exits.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.task.GuestLoginTask;
import com.netease.mpay.view.login.page.LoginData;
import com.netease.mpay.view.login.page.LoginPage;
import com.netease.mpay.view.login.page.LoginView;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DeviceInfoUtil;
import com.netease.mpay.widget.LoginTrace;
import com.netease.mpay.widget.UiUtils;

public class LoginActivity extends BaseLoginActivity {
    /**
     * Orientation at the last popup build; onConfigurationChanged compares against it so it
     * rebuilds only on a real orientation change.
     */
    private boolean landscape = false;
    AccountManager session;
    /**
     * Set from the one-pass prefetch or from extra one-pass data, and passed on to
     * OnePassLoginTask.
     */
    boolean fromSwitch = false;

    LoginPage loginPopup;
    LoginConfig loginInfo;
    /**
     * Account list from the store. It is reloaded on each showPopup and trimmed in place when an
     * account is deleted.
     */
    AccountData accountCache;
    private AccountInfo selectedAccount;

    /**
     * Channel config with plugin-optional channels removed and the app mode applied; built in
     * onCreate.
     */
    LoginChannelConfig loginConfig;
    /**
     * Entrance layout built from loginConfig. Its first section must have entrances or the
     * activity closes.
     */
    private EntranceButton.EntranceBuilder loginResponse;

    private LoginData popupData = null;
    // Where the screen's login stands: 4 while a direct re-login runs, 0 once a result is back.
    private int state = 0;

    public LoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public ActionIntent createIntentData(Intent intent) {
        return new ActionIntent(intent);
    }

    void handleLoginResult(int channel) {
        // 10001 switches pages rather than naming a login channel: it shows the second page of
        // channels.
        if (10001 == channel) {
            loginPopup.showMoreChannelSecondPage();
        } else {
            // The result returns under request code 6 to loginResultListener.
            final MpaySdkManager.LoginParams loginParams = new MpaySdkManager.LoginParams(channel, true, false);
            MpaySdkManager.getInstance().startLoginWithParams(activity, ((ActionIntent) intentData).getCommonInfo(), loginParams, 6, loginResultListener);
        }
    }

    /**
     * Both this and showLoginPopup pass true, so an existing page is updated in place and a new
     * one is built only while loginPopup is null.
     */
    private void refreshLoginPopup() {
        showPopup(true);
    }

    void showLoginPopup() {
        showPopup(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionIntent data = (ActionIntent) intentData;

        // Without a callback to report to or a game id, the screen closes at once with a
        // CloseResult, and session stays null.
        if (data.authCallback == null || data.getGameId() == null) {
            new CloseResult().finishWithResult(activity);
            return;
        }

        session = new AccountManager(activity, data.getGameId());
        loginInfo = session.getConfigStore().getLoginConfig();

        if (ActionIntent.ActionType2.SWITCH_ACCOUNT == data.action) {
            // The stored account for the current user type is the one being switched away from.
            AccountInfo switchingAccount = session.getAccountStore().getAccount(data.getUserType());
            if (switchingAccount != null && !TextUtils.isEmpty(switchingAccount.name)) {
                session.getAccountStore().updateAccountName(switchingAccount.name, data.getUserType());
                if (data.authCallback != null) {
                    // With logoutNotify set, the caller is told of the logout with true and the
                    // screen closes without showing the login page. Otherwise the logout is
                    // reported with false and login continues.
                    if (loginInfo.logoutNotify) {
                        data.authCallback.onLogout(switchingAccount.name, true);
                        CloseResult closeResult = new CloseResult();
                        closeResult.finishWithResult(activity);
                        return;
                    } else {
                        data.authCallback.onLogout(switchingAccount.name, false);
                    }
                }
            }
        }

        loginConfig = LoginChannelConfig.loadConfig(activity, data.getGameId());
        loginConfig = loginConfig.copy();
        // Channels from plugins listed as optional are dropped before the layout is built, so they
        // never appear as entrances.
        loginConfig.removeChannels(GlobalConfig.pluginOptionalIds);
        // The stored app mode value is mapped to its enum for the channel config.
        loginConfig.extendedLimit = AppModeHelper.Mode.fromValue(loginInfo.appMode);

        loginResponse = loginConfig.buildLayout(activity);
        // An empty layout leaves nothing to log in with, so the screen closes instead of showing a
        // blank page.
        if (isAccountListEmpty(loginResponse)) {
            new CloseResult().finishWithResult(activity);
            return;
        }

        // On this first call loginPopup is null, so the page is created here.
        refreshLoginPopup();

        // A non-empty reason from the intent is toasted once the page is shown.
        if (!TextUtils.isEmpty(data.reason)) {
            toast(data.reason);
        }

        SdkContext.getInstance().enterRoleBindLogin();
    }

    @Override
    public void onDestroy() {
        // Unregisters this screen's auth callback by its id, so the manager drops it when the
        // activity goes away.
        if (((ActionIntent) intentData).authCallback != null && MpaySdkManager.getInstance().authCallbacks != null) {
            MpaySdkManager.getInstance().authCallbacks.remove(((ActionIntent) intentData).authCallbackId);
        }
        super.onDestroy();
    }

    private static boolean isAccountListEmpty(EntranceButton.EntranceBuilder loginResponse) {
        // True when there is no first section or it has no entrances; later sections are never
        // checked. For example, [null, sectionWithEntrances] still counts as empty.
        return loginResponse.sections == null || loginResponse.sections.isEmpty() ||
                loginResponse.sections.get(0) == null ||
                loginResponse.sections.get(0).entrances == null ||
                loginResponse.sections.get(0).entrances.isEmpty();
    }

    void handleActivityEvent(ActivityResult2 result) {
        ((ActionIntent) intentData).handleResult(activity, result);
        // The scene is cleared after every result, whatever its type.
        SdkContext.getInstance().clearScene();
        // Close and finish are reported to analytics and tracing as a cancel.
        if (result instanceof CloseResult || result instanceof FinishResult) {
            AnalyticsReporter.reportLoginFinish(activity, ((ActionIntent) intentData).getGameId(), (Integer) null, "cancel");
            LoginTrace.traceLoginDone(1);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds only when the page exists and the orientation differs from the last build, such
        // as portrait to landscape; other configuration changes keep the page.
        if (loginPopup != null && landscape != (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation)) {
            refreshLoginPopup();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Back on the QR-code login goes back to the login page; anywhere else it closes the
        // screen. The event is always consumed.
        if (null != loginPopup && loginPopup.isQrCodeLogin()) {
            loginPopup.onAuthLoginBack();
        } else {
            handleActivityEvent(new CloseResult());
        }
        return true;
    }

    private void loginByPassword(@NonNull AccountInfo account) {
        // Token login for a saved account. The task reports through SwitchAccountCallback, and its
        // post-login listener opens the bind flow under request code 12.
        SwitchAccountCallback loginCallback = new SwitchAccountCallback(this, account);
        GuestLoginTask.PostLoginListener reauthListener = new GuestLoginTask.PostLoginListener() {
            @Override
            public void onPostLogin() {
                MpaySdkManager.getInstance().startBind(activity, ((ActionIntent) intentData).getCommonData(), true, null,
                        new ActivityNavigator.Options(true), 12);
            }
        };
        new GuestLoginTask(activity, ((ActionIntent) intentData).getGameId(), ((ActionIntent) intentData).getUserType(), account, true,
                loginCallback, reauthListener).execute();
    }

    private void showPopup(boolean refreshOnly) {
        // When checkActivity returns true, nothing is built or refreshed.
        if (checkActivity()) {
            return;
        }

        ActionIntent data = (ActionIntent) intentData;
        // Accounts and the selected account are re-read on every call, so deletions and saved
        // tokens show up on the page.
        accountCache = session.getAccountStore().getAccountData();
        selectedAccount = session.getAccountStore().getAccount(data.getUserType());
        landscape = UiUtils.isLandscape(activity);

        // This local shadows the loginInfo field and is read fresh from the store;
        // getAuthCallbackOf still uses the field.
        LoginConfig loginInfo = session.getConfigStore().getLoginConfig();
        String title = loginInfo.loginTitle;
        int style = loginInfo.loginStyle;

        CommonConfig.ServiceLink link = null;
        // Profile items of channels 7 and 14 and the text of channel 1 feed the page data; these
        // lookups are used without null checks.
        popupData = new LoginData(loginResponse, loginConfig.getChannelState(7).getProfileItems(), loginConfig.getChannelState(14).getProfileItems(), loginConfig.primaryChannels, loginConfig.findChannel(1).getText(activity), false, title, style, loginConfig.displayMode, loginConfig.layoutType);
        // 以下为一键登录流程
        if (data.extraOnePass != null && !TextUtils.isEmpty(data.extraOnePass.account) && !TextUtils.isEmpty(data.extraOnePass.password)) {
            // The extra's password field selects the service link. Without a matching link, no
            // verify info is added and fromSwitch keeps its value.
            link = new CommonConfigStore(activity).getCommonConfig().getServiceLink(data.extraOnePass.password);
            if (link != null) {
                fromSwitch = data.extraOnePass.autoLogin;
                popupData.withVerifyInfo(data.extraOnePass.account, link.title, link.url);
            }
        }

        // With an existing page, the data is swapped and the page refreshed; otherwise a new page
        // is built and initialised with this listener.
        if (refreshOnly && loginPopup != null) {
            loginPopup.setData(popupData);
            loginPopup.refreshPage();
        } else {
            loginPopup = new LoginPage(activity, popupData, popupCallback, getAuthCallbackOf(this.loginInfo));
            loginPopup.initView();
        }

        // Direct re-login does not wait for a tap: it logs in the preferred account, or else the
        // first cached one, at once. This runs on every showPopup, refreshes included, while the
        // action stays DIRECT_RE_LOGIN.
        if (ActionIntent.ActionType2.DIRECT_RE_LOGIN == data.action) {
            setState(4);
            AccountInfo lastLogin = null;
            if (!TextUtils.isEmpty(accountCache.getPreferredName())) {
                lastLogin = session.getAccountStore().getAccount(accountCache.getPreferredName());
            }
            // If the preferred account is missing and the list is empty, lastLogin stays null and
            // loginWithAccount only shows the expired-login toast.
            if (lastLogin == null && !accountCache.items.isEmpty()) {
                lastLogin = accountCache.items.get(0);
            }
            loginWithAccount(lastLogin, null);
        }
    }

    /**
     * Chooses the login path in order. A saved token runs the token task; an SMS account of a
     * legacy type goes to the mobile page; an enabled channel restarts that channel's login with
     * the account's details and extra. Anything else, a null account included, only toasts.
     */
    void loginWithAccount(AccountInfo account, String extra) {
        if (account != null && account.token != null) {
            loginByPassword(account);
        } else if (account != null && UserRecordUtil.isLoginBySms(account) && LoginType.isLegacyType(account.loginType)) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_by_mobile));
            loginPopup.switchMobilePage();
        } else if (account != null && loginConfig != null && loginConfig.isChannelEnabled(activity, account.loginType)) {
            // Reaching this branch means token is null, so the third flag is always false.
            MpaySdkManager.LoginParams loginParams = new MpaySdkManager.LoginParams(account.loginType, false, !TextUtils.isEmpty(account.token))
                    .fillFromAccount(account).setExtra(extra);
            MpaySdkManager.getInstance().startLoginWithParams(activity, ((ActionIntent) intentData).getCommonInfo(), loginParams, 6, loginResultListener);
        } else {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
    }

    private final MpaySdkManager.ResultListener loginResultListener = new MpaySdkManager.ResultListener() {

        @Override
        public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
            // A re-login result only shows its reason; every other result goes through the base
            // onActivityResult.
            if (result instanceof ReLoginResult) {
                toast(((ReLoginResult) result).reason);
            } else {
                onActivityResult(requestCode, resultCode, data, result);
            }
        }
    };

    @Override
    public void handleResult(final ActivityResult2 activityResult) {
        if (activityResult instanceof LoginResult) {
            handleLoginEvent((LoginResult) activityResult);
        } else if (activityResult instanceof FinishResult) {
            handleActivityEvent(activityResult);
        } else if (activityResult instanceof ReLoginResult) {
            ReLoginResult reLoginResult = (ReLoginResult) activityResult;
            // reLogin true refreshes the page before the reason is toasted; in both cases state
            // returns to 0.
            if (reLoginResult.reLogin) {
                refreshLoginPopup();
            }
            setState(0);
            toast(reLoginResult.reason);
        } else {
            // Any other result builds the page only if none exists, then resets state.
            if (loginPopup == null) {
                refreshLoginPopup();
            }
            setState(0);
        }
    }

    private void handleLoginEvent(@NonNull final LoginResult loginResult) {
        // Platform handling applies only when the device check passes and the login is not a guest
        // login.
        if (DeviceInfoUtil.checkDevice() && !LoginChannelConfig.ChannelTypeCheck.isGuest(loginResult.loginType)) {
            // When a forced platform is supported, the result and the stored account both get that
            // platform, and the account is saved before the result is delivered.
            if (GlobalConfig.PlatformOverride.isCurrentPlatformSupported()) {
                final AccountInfo existingAccount = session.getAccountStore().getAccount(((ActionIntent) intentData).getUserType());
                if (existingAccount != null) {
                    loginResult.platform = GlobalConfig.PlatformOverride.getForcedPlatform();
                    existingAccount.platform = GlobalConfig.PlatformOverride.getForcedPlatform();
                    session.getAccountStore().save(existingAccount, ((ActionIntent) intentData).getUserType(), true);
                }
            } else if (loginConfig.checkPlatform && !((ActionIntent) intentData).isGuestBind && -1 == loginResult.platform) {
                session.getAccountStore().updateAccountName(loginResult.uid, ((ActionIntent) intentData).getUserType());
                showLoginPopup();
                return;
            }
        }
        // Every path that does not return above delivers the result.
        handleActivityEvent(loginResult);
    }

    void setState(int state) {
        this.state = state;
    }

    // The login popup's age-tip settings, from the login config's flag.
    private AgeTipsIconHelper.AgeTipsConfig getAuthCallbackOf(LoginConfig config) {
        return new AgeTipsIconHelper.AgeTipsConfig(config.showAgeTip, null, null, null, null);
    }

    /**
     * Created by the field initializer before onCreate runs, so the page can receive it when first
     * built.
     */
    private final LoginView popupCallback = new ActionListener(this);
}
