/*
 * Shows stored accounts on a scan-code login screen and logs the chosen one in, or falls back to
 * the full login flow. onCreate must set dataManager and loginConfig before the first
 * refreshLoginView, which reloads and filters accounts, picks one, and builds a new presenter
 * whose ViewCallback carries user actions back. Choosing an account runs a token login task when
 * it has a token, otherwise loginWithAccount. Login errors may invalidate the stored token, reload
 * the list and refresh again, with reselectName keeping the same account selected. Every success
 * reaches authCallback, which matches the user to a stored account and then calls the subclass's
 * onUserLogin.
 */
package com.netease.mpay.login.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.User;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.GuestLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.ScanCodeLoginPresenter;
import com.netease.mpay.widget.AgeTipsIconHelper;
import com.netease.mpay.widget.Alerter;

import java.util.Iterator;
import java.util.List;

public abstract class AbstractLoginPage<T extends AuthIntent> extends BaseLoginActivity<T> {

    /**
     * Created in onCreate and shared by the error paths for inline text and dialogs.
     */
    protected Alerter alertDialog;

    /**
     * Account the view shows as selected and the one a login attempt uses; it may be null when
     * nothing is stored or after a deleted account is cleared.
     */
    protected AccountInfo currentAccount;

    /**
     * Filtered account list; null until the first loadAccountList.
     */
    @Nullable
    protected AccountData accountList = null;

    /**
     * Built in onCreate for the game id and used as the source of both the account store and the
     * config store.
     */
    protected AccountManager dataManager;
    /**
     * Default instance keeps the field non-null until onCreate replaces it with the stored config.
     */
    @NonNull
    protected LoginConfig loginConfig = new LoginConfig();

    protected Resources resources;

    // Name of the account to reselect on the next refresh, or null for the default selection.
    private String reselectName = null;

    /**
     * Passed to every login flow this page starts; only onLoginSuccess does anything.
     */
    private final AuthenticationCallback authCallback = new AuthenticationCallback() {
        @Override
        public void onLoginSuccess(User user) {
            // Reads the store directly, so the list here skips the accountFilter and hidden-type
            // filtering that loadAccountList applies.
            accountList = dataManager.getAccountStore().getAccountData();
            currentAccount = null;

            // Matches on both type and token. The last match wins, and if nothing matches
            // currentAccount stays null.
            for (AccountInfo localAccount : accountList.items) {
                if (localAccount.type == user.type) {
                    if (localAccount.token != null && localAccount.token.equals(user.token)) {
                        currentAccount = localAccount;
                    }
                }
            }
            // Runs even when no stored account matched the user.
            onUserLogin(user);
        }

        @Override
        public void onLoginFailed(int reason, String message, @Nullable LoginData loginData) {
            // no-op
        }

        @Override
        public void onGuestBindSuccess(User user) {
            // no-op
        }

        @Override
        public void onDialogFinish() {
            // no-op
        }

        @Override
        public void onLogout(String uid, boolean autoCheckAutoload) {
            // no-op
        }

        @Override
        public void onCheckResult(boolean result, boolean hasAutoLogined) {
            // no-op
        }

        @Override
        public void onRealNameVerified() {
            // no-op
        }

        @Override
        public void onAASLeftTime(boolean adult, long leftMillSeconds) {
            // no-op
        }

        @Override
        public void onReachAASTimeout() {
            // no-op
        }
    };

    // Whether a stored account was given to show.
    public static boolean hasUser(AccountInfo account) {
        // Only a null check; whether the account has a token is not looked at.
        return account != null;
    }

    public AbstractLoginPage(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle src) {
        super.onCreate(src);
        resources = activity.getResources();

        // Must come before refreshLoginView, which reads the account store and loginConfig.
        dataManager = new AccountManager(activity, intentData.getGameId());
        loginConfig = dataManager.getConfigStore().getLoginConfig();

        alertDialog = new Alerter(activity);

        refreshLoginView();
    }

    private void refreshLoginView() {
        // Cancel handlers call this late, so a page that is already closing is not rebuilt.
        if (activity.isFinishing()) {
            return;
        }

        // Reloads on every refresh so invalidated tokens and deleted accounts show up in the list.
        loadAccountList();

        // reselectName is used once: a null or empty name finds nothing, and selectAccount then
        // falls back to its default choice.
        selectAccount(findAccountByName(reselectName));
        reselectName = null;
        // The params capture the state at this moment; a new presenter is built on each refresh.
        final ScanCodeLoginPresenter.ScanCodeParams params = new ScanCodeLoginPresenter.ScanCodeParams(
                currentAccount, accountList, getViewTitle(), shouldHideAccounts());

        ScanCodeLoginPresenter.ViewCallback callback = new ScanCodeLoginPresenter.ViewCallback() {

            @Override
            public void onBack() {
                exitLogin();
            }

            @Override
            public void onOtherLoginClick() {
                // Opens the full login flow with request code 1 and no message; the result comes
                // back through authCallback.
                MpaySdkManager.getInstance().
                        startLogin(activity, intentData.getCommonData(), getActionType(), null, null, authCallback, 1);
            }

            @Override
            public void showError(String message) {
                alertDialog.showWindowText(message);
            }

            @Override
            public void onClose() {
                onBack();
            }

            @Override
            public void showMessage(String message) {
                showError(message);
            }

            @Override
            public void showContent(@NonNull View content) {
                bindView(content);
            }

            @Override
            public void onLoginClicked() {
                onOtherLoginClick();
            }

            @Override
            public void bindView(@NonNull View header) {
                AbstractLoginPage.this.onHeaderCreated(header);
            }

            @Override
            public void loadAvatar(ImageView iconView, int type) {
                // The icon comes from the channel config entry for the account's type.
                LoginChannelConfig.loadConfig(activity,
                        intentData.getGameId()).getChannelState(type).bindIcon(activity,
                        intentData.getGameId(), iconView);
            }

            @Override
            public void onAccountSelected(@NonNull AccountInfo account) {
                // Stored first so the error handlers below act on this account.
                currentAccount = account;
                if (!hasAccounts(accountList)) {
                    MpaySdkManager.getInstance().startLogin(activity, intentData.getCommonData(), getActionType(), null, null, authCallback, 1);
                } else {
                    // An account with a token tries a direct token login; one without a token goes
                    // through loginWithAccount.
                    if (!TextUtils.isEmpty(currentAccount.token)) {
                        new GuestLoginTask(activity, intentData.getGameId(), intentData.getUserType(), currentAccount, true,
                                new BaseTask.Callback2() {
                                    @Override
                                    public void onSuccess(String message, UserStateResp userStateResp) {
                                        // authCallback is attached so a successful response ends
                                        // in onLoginSuccess.
                                        MpaySdkManager.getInstance().handleLoginResponse(activity, intentData.withCallback(authCallback),
                                                message, userStateResp, null, null, null);
                                    }

                                    @Override
                                    public void onError(final TaskCallback.ErrorInfo errorInfo, final String message) {
                                        // The stored token is cleared for logout and account deletion
                                        // errors before the error is handled.
                                        if (TaskCallback.ErrorInfo.ERR_LOGOUT == errorInfo
                                                || TaskCallback.ErrorInfo.ERR_ACCOUNT_IN_DELETION == errorInfo
                                                || TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED == errorInfo) {
                                            dataManager.getAccountStore().invalidateToken(currentAccount.uid, currentAccount.token);
                                        }
                                        // The CancelListener runs when the user cancels the error
                                        // handling shown by handleLoginError.
                                        MpaySdkManager.getInstance().handleLoginError(activity, intentData.withCallback(authCallback), errorInfo, currentAccount,
                                                null, null, new MpaySdkManager.CancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        // Cases: any other error shows the message and stops
                                                        // with no refresh; has-been-deleted shows the
                                                        // message, clears the selection and refreshes;
                                                        // logout and in-deletion with accounts hidden show
                                                        // an alert that ends the page; logout logs in again;
                                                        // in-deletion reloads and keeps the account
                                                        // selected.
                                                        boolean isLogout = TaskCallback.ErrorInfo.ERR_LOGOUT == errorInfo;
                                                        boolean inDeletion = TaskCallback.ErrorInfo.ERR_ACCOUNT_IN_DELETION == errorInfo;
                                                        if (!isLogout && !inDeletion) {
                                                            if (TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED != errorInfo) {
                                                                alertDialog.showWindowText(message);
                                                                return;
                                                            }
                                                            alertDialog.showWindowText(message);
                                                            // A null selection makes the next refresh choose the
                                                            // default account.
                                                            currentAccount = null;
                                                        } else {
                                                            if (shouldHideAccounts()) {
                                                                alertDialog.showAlertWithListener(
                                                                        PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again),
                                                                        PluginHelper.getString(activity, R.string.netease_mpay__i_know), new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                // Ends the page with an empty reason and the flag
                                                                                // set to true.
                                                                                new ReLoginResult("", true)
                                                                                        .finishWithResult(activity);
                                                                            }
                                                                        });
                                                                return;
                                                            }
                                                            if (!inDeletion) {
                                                                // token no longer valid: log in again with the same account
                                                                currentAccount.token = null;
                                                                loginWithAccount(currentAccount);
                                                                return;
                                                            }
                                                            alertDialog.showWindowText(message);
                                                            // Makes the next refreshLoginView select this
                                                            // account again by name.
                                                            reselectName = currentAccount.name;
                                                            loadAccountList();
                                                            // The name is read before the reassignment; the
                                                            // result is null if the reloaded list no longer has
                                                            // that name.
                                                            currentAccount = findAccountByName(currentAccount.name);
                                                        }
                                                        // Rebuilds the presenter from the reloaded list and
                                                        // the current selection.
                                                        refreshLoginView();
                                                    }
                                                });

                                    }
                                }, null).execute();
                    } else {
                        loginWithAccount(currentAccount);
                    }
                }
            }
        };
        ScanCodeLoginPresenter scanCodeLoginPresenter = new ScanCodeLoginPresenter(activity, params, callback,
                AgeTipsIconHelper.fromLoginConfig(loginConfig));
        scanCodeLoginPresenter.initView();

    }

    private boolean shouldHideAccounts() {
        // True only in scan-code mode when the login config asks to hide accounts.
        return isScanCodeLogin() && loginConfig.hideAccountsInScan;
    }

    /**
     * Hook for subclasses to decorate the header view; does nothing by default.
     */
    public void onHeaderCreated(@NonNull View header) {
    }

    private void loadAccountList() {
        // The store applies the config's accountFilter first, then filterAccounts removes hidden
        // types.
        accountList = dataManager.getAccountStore().load(loginConfig.accountFilter);
        filterAccounts();
    }

    // drops empty entries and accounts whose type is in getHiddenAccountTypes()
    private void filterAccounts() {
        List<Integer> filterTypes = getHiddenAccountTypes();
        // With no hidden types nothing is removed, null entries included.
        if (filterTypes == null || filterTypes.isEmpty()) {
            return;
        }
        if (null != accountList && null != accountList.items && accountList.items.size() > 0) {
            // Removes through the iterator so the list can shrink without a
            // ConcurrentModificationException.
            Iterator<AccountInfo> iterator = accountList.items.iterator();
            while (iterator.hasNext()) {
                AccountInfo info = iterator.next();
                if (info == null || filterTypes.contains(info.type)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Precedence: a given account, then the one named by accountList.description, then the first
     * item. If the list is empty, currentAccount keeps its old value.
     */
    public void selectAccount(AccountInfo account) {
        if (account != null) {
            currentAccount = account;
            return;
        }

        if (!hasAccounts(accountList)) {
            return;
        }
        currentAccount = findAccountByName(accountList.description);

        // Example: description names an account no longer in the list, so the first item is
        // chosen.
        if (currentAccount == null && accountList.items.size() > 0) {
            currentAccount = accountList.items.get(0);
        }
    }

    @Override
    public void handleResult(ActivityResult2 result) {
        if (result == null) {
            return;
        }
        if (result instanceof LoginResult) {
            // A LoginResult goes through the same success path as the callback-based flows.
            authCallback.onLoginSuccess(new User((LoginResult) result));
        } else if (result instanceof FinishResult) {
            exitLogin();
        } else if (result instanceof ReLoginResult) {
            // A ReLoginResult only toasts its reason and leaves the page open.
            toast(((ReLoginResult) result).reason);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Rebuilds the view after a change such as rotation; selectAccount picks the account again
        // by its default rules.
        refreshLoginView();
    }

    public void loginWithAccount(@NonNull AccountInfo account) {
        // In scan-code mode with accounts hidden, the page ends with a no-user ReLoginResult and
        // no login is tried.
        if (shouldHideAccounts()) {
            new ReLoginResult(PluginHelper.getString(activity, R.string.netease_mpay__scancode_err_login_no_user), false).finishWithResult(activity);
            return;
        }
        // Type 2 accounts with an expired token only get a toast asking the user to log in again.
        if (account.type == 2 && account.isTokenExpired()) {
            toast(PluginHelper.getString(activity,
                    R.string.netease_mpay__err_login_expired_and_login_again));
            return;
        }
        LoginEntrance loginEntrance = LoginChannelConfig.loadConfig(activity, intentData.getGameId()).getChannelState(account.type);
        // For channels marked skipLogin, a forced mobile login or an account that needs a relogin
        // sends the user to the full login flow with an explanatory message.
        if (loginEntrance.skipLogin && (loginConfig.forceMobileLogin || UserRecordUtil.needsRelogin(account))) {
            MpaySdkManager.getInstance().startLogin(activity, intentData.getCommonData(), getActionType(),
                    PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_by_mobile), null, authCallback,
                    1);
            return;
        }
        // Login params are filled from the stored account; the flow runs with request code 6 and
        // its result goes to onActivityResult.
        MpaySdkManager.LoginParams params = new MpaySdkManager.LoginParams(account.type,
                true, false).fillFromAccount(account);
        MpaySdkManager.getInstance().startLoginWithParams(activity,
                new AuthIntent(intentData.getCommonData(), null, params.userId, false), params, 6, new MpaySdkManager.ResultListener() {
                    @Override
                    public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
                        AbstractLoginPage.this.onActivityResult(requestCode, resultCode, data, result);
                    }
                });
    }

    public List<Integer> getHiddenAccountTypes() {
        // Null means filterAccounts removes nothing.
        return null;
    }

    public boolean isScanCodeLogin() {
        return false;
    }

    /**
     * Returns the first account with an equal name; returns null for a null or empty name or a
     * null list.
     */
    @Nullable
    private AccountInfo findAccountByName(String name) {
        if (!TextUtils.isEmpty(name) && accountList != null) {
            for (AccountInfo localAccount : accountList.items) {
                if (TextUtils.equals(name, localAccount.name)) {
                    return localAccount;
                }
            }
        }
        return null;
    }

    public abstract void exitLogin();

    public abstract void onUserLogin(User user);

    public abstract String getViewTitle();

    public abstract ActionIntent.ActionType2 getActionType();


    /**
     * True only when the list and its items exist and at least one item is present.
     */
    public static boolean hasAccounts(AccountData data) {
        return data != null && data.items != null && data.items.size() > 0;
    }

}
