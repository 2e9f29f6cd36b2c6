/*
 * Runs the SDK login screen: it decides how the user signs in and returns one result to the
 * caller. onCreate loads the game's login config and channel settings. In switch-account mode it
 * logs out the current account first. It then builds the entrance layout and shows a LoginPage,
 * unless there is nothing to show. The page reports user actions through loginViewCallback, which
 * starts background tasks or other login screens. Results come back through onActivityResult into
 * handleResult, and finishWithResult is the single exit that reports logout changes and sets the
 * result. accountManager, loginStatus, loginView and the agreement and auto-login flags are shared
 * by all these paths, and onCreate must run before any of them.
 */
package com.netease.mpay.login.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.AccountFormat;
import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.RuntimeState;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.data.channel.ChannelTypes;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.model.AccountUtils;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.data.model.PrivacySettings;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CancelResult;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.Mobile2LoginIntent;
import com.netease.mpay.intent.MobileLoginIntent;
import com.netease.mpay.intent.MobileRelatedLoginIntent;
import com.netease.mpay.intent.QrCodeLoginIntentData;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.login.LoginSession;
import com.netease.mpay.server.Responses;
import com.netease.mpay.server.ServerApi;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginChannel;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.Mobile2QueryResult;
import com.netease.mpay.server.response.MobileQueryResult;
import com.netease.mpay.server.response.MobileRelatedInfo;
import com.netease.mpay.server.response.UserResponse;
import com.netease.mpay.task.ChannelLoginTask;
import com.netease.mpay.task.ClearAccountTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.LoginTask;
import com.netease.mpay.task.Mobile2QueryTask;
import com.netease.mpay.task.MobileQueryTask;
import com.netease.mpay.task.OnePassLoginTask;
import com.netease.mpay.task.PasswordLoginTask;
import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.task.SendCodeTask;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.TicketLoginTask;
import com.netease.mpay.task.VerifyCodeLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.track.LoginTracker;
import com.netease.mpay.view.form.PasswordForm;
import com.netease.mpay.view.form.VerifyForm;
import com.netease.mpay.view.login.page.LoginData;
import com.netease.mpay.view.login.page.LoginPage;
import com.netease.mpay.view.login.page.LoginView;
import com.netease.mpay.view.login.page.VerifyListener;
import com.netease.mpay.view.widget.PhoneInput;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.BroadcastHelper;
import com.netease.mpay.widget.ComplianceUtil;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.LoginTrace;

import java.util.ArrayList;

/**
 * Takes the host FragmentActivity in its constructor and hands it to the base class, which
 * supplies activity, intentData, toast and the other screen helpers used below.
 */
public class LoginActivity2 extends BaseLoginActivity {
    /**
     * Created only in onCreate, and only when the intent has a callback and a game id; every later
     * use assumes that path ran.
     */
    private AccountManager accountManager;
    /**
     * The last account for the user type, captured at each setupLoginView. finishWithResult
     * compares it against the stored account.
     */
    private AccountInfo account;
    /**
     * Entrance layout built once in onCreate from loginStatus. getAutoLoginEntrance and LoginData
     * both read it.
     */
    private EntranceButton.Layout loginResponse;
    /**
     * Stays null until setupLoginView shows a page. If an unforced auto login starts during setup,
     * no page is created and it can remain null.
     */
    private LoginPage loginView;
    /**
     * Rebuilt on every setupLoginView. tryAutoLogin(false) asks it whether auto login is allowed.
     */
    private LoginData loginViewModel;
    @NonNull
    private LoginConfig config = new LoginConfig();
    @NonNull
    private AccountData accountStore = new AccountData();
    @NonNull
    private LoginChannelConfig loginStatus = new LoginChannelConfig();

    /**
     * Orientation recorded at setup. onConfigurationChanged rebuilds the page only when the
     * current orientation differs from this value.
     */
    private boolean landscape = false;

    /**
     * Comes from the latest prefetch result or from the intent's one-pass info. onOnePassLogin
     * forwards it to OnePassLoginTask.
     */
    private boolean needAgreement = false;

    /**
     * Mirrors the agreement checkbox and the service rule dialog. ChannelLoginTask receives it so
     * the server can tell whether agreement was given.
     */
    private boolean privacyAgreed = false;

    /**
     * Write this only through setAutoLoginStarted so the tracker stays in sync. finishWithResult
     * clears it, and handleAutoLoginResult reads it.
     */
    private boolean autoLoginStarted = false;

    /**
     * Receives results of logins started through MpaySdkManager.startLogin. A ReLoginResult only
     * shows its reason as a toast; every other result is passed on to onActivityResult.
     */
    private final MpaySdkManager.ResultListener resultListener = new MpaySdkManager.ResultListener() {
        @Override
        public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
            if (result instanceof ReLoginResult) {
                toast(((ReLoginResult) result).reason);
            } else {
                LoginActivity2.this.onActivityResult(requestCode, resultCode, data, result);
            }
        }
    };

    /**
     * Callback object handed to LoginPage; each user action on the page arrives at one of these
     * methods.
     */
    private final LoginView loginViewCallback = new LoginView() {
        @Override
        public void onChannelClick(int type) {
            loginWithChannel(type);
        }

        @Override
        public void onRegister() {
            // Opens registration with the base intent data and request code 8. Its result returns
            // through the usual activity-result path.
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.RegistrationActivity,
                    ((LoginIntent) intentData).getBaseData(), null, 8);
        }

        @Override
        public void onOpenDefaultPage() {
            openPage(1);
        }

        @Override
        public void onOnePassLogin(String token) {
            // A trace begun here is closed with end(0, 0) on success and end(1, 0) on failure.
            LoginTrace.begin();
            // needAgreement is whatever the latest prefetch or intent one-pass info set, so
            // prefetching must happen before this call for the flag to be current.
            new OnePassLoginTask(activity, ((LoginIntent) intentData).getGameId(),
                    ((LoginIntent) intentData).getUserType(), ((LoginIntent) intentData).getScene(),
                    needAgreement, token, 5, new OnePassLoginTask.Callback() {
                @Override
                public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                    LoginTrace.end(1, 0);
                    toast(message);
                    // Lets the page leave the one-pass state after the failure toast.
                    loginView.onOnePassFailed();
                }

                @Override
                public void onMobileRelated(MobileRelatedInfo info) {
                    // Builds a query result from the account token with both flags true, then
                    // opens the mobile-related login screen with the mobile and the related
                    // account's name, nickname and avatar, using request code 1.
                    MobileQueryResult queryResult = new MobileQueryResult(info.accountToken, true, true);
                    ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileRelatedLoginActivity,
                            new MobileRelatedLoginIntent(new MobileLoginIntent(((LoginIntent) intentData).getBaseData(),
                                    info.mobile, null, MobileLoginIntent.Source.LOGIN, queryResult),
                                    info.relatedAccount, info.relatedNickname, info.relatedAvatar), null, 1);
                }

                @Override
                public void onSuccess(String accountId, UserResponse user) {
                    LoginTrace.end(0, 0);
                    // Routes through onLoginSuccess rather than finishWithResult directly, unlike
                    // the password and channel flows in this callback.
                    onLoginSuccess(accountId, user);
                }
            }).execute();
        }

        @Override
        public void onBack() {
            loginView.goBack();
        }

        @Override
        public void onClose() {
            finishWithResult(new CloseResult());
        }

        @Override
        public void onPrefetchMobile() {
            // The login type is recorded before prefetching, whether or not the prefetch later
            // succeeds.
            LoginTracker.getInstance().recordLoginType(7, false);
            new PrefetchMobileTask(activity, ((LoginIntent) intentData).getGameId(), 5,
                    new PrefetchMobileTask.Listener() {
                @Override
                public void onResult(boolean agreementNeeded, String mobile, String appId) {
                    // Stored first, so a later onOnePassLogin passes the server's answer even when
                    // the one-pass info cannot be shown.
                    needAgreement = agreementNeeded;
                    CommonConfig.ServiceLink serviceLink = new CommonConfigStore(activity).load().getServiceLink(appId);
                    // One-pass info appears only when mobile and appId are both non-empty and the
                    // common config has a service link for appId. Otherwise the user is told to
                    // switch to another login.
                    if (serviceLink != null && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(appId)) {
                        loginView.setOnePassInfo(mobile, serviceLink.title, serviceLink.url);
                    } else {
                        toast(PluginHelper.getString(activity,
                                R.string.netease_mpay__one_pass_login_fail_switch_other_login));
                    }
                }
            }).start(false, false);
        }

        @Override
        public void onPrivacyRule() {
            showRule(LinkTargets.LinkTarget.GLOBAL_PRIVACY_RULE);
            AnalyticsReporter.getInstance().reportClick(activity, "privacy_rule");
        }

        @Override
        public void onServiceRule() {
            showRule(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
            AnalyticsReporter.getInstance().reportClick(activity, "service_rule");
        }

        @Override
        public void onChannelAuthorized(final int type, final String token) {
            // only login type 26 is handled here
            if (type == 26) {
                // Sends the channel token with the current privacyAgreed value. Success finishes
                // at once with a LoginResult. Other outcomes lead to a toast, the agreement
                // dialog, or the verification-code flow.
                new ChannelLoginTask(activity, ((LoginIntent) intentData).getGameId(),
                        ((LoginIntent) intentData).getUserType(), ((LoginIntent) intentData).getScene(), token,
                        privacyAgreed, new ChannelLoginTask.Callback() {
                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                        toast(message);
                    }

                    @Override
                    public void onAgreementRequired(String message) {
                        // Agreeing sets privacyAgreed and re-enters onChannelAuthorized with the
                        // same type and token, so the retry carries the agreement. Cancelling does
                        // nothing.
                        new ServiceRuleDialog(activity, new ServiceRuleDialog.Listener() {
                            @Override
                            public void onAgree() {
                                privacyAgreed = true;
                                onChannelAuthorized(type, token);
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onViewRule() {
                                showRule(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                                AnalyticsReporter.getInstance().reportClick(activity, "service_rule");
                            }
                        }).show();
                    }

                    @Override
                    public void onSuccess(String accountId, UserResponse user) {
                        finishWithResult(new LoginResult(accountId, user));
                    }

                    @Override
                    public void onVerifyRequired(final String verifyToken, String mobile) {
                        // The page shows code entry for the given mobile. Sending a code and
                        // verifying both use the verifyToken from this response.
                        loginView.showVerification(mobile, new VerifyListener() {
                            @Override
                            public void onSendCode(final VerifyForm.Listener formListener) {
                                // formListener may be null, so each result is forwarded only when
                                // it exists.
                                new SendCodeTask(activity, ((LoginIntent) intentData).getGameId(),
                                        ((LoginIntent) intentData).getUserType(), verifyToken,
                                        new SendCodeTask.Callback() {
                                    @Override
                                    public void onSent() {
                                        if (formListener != null) {
                                            formListener.onCodeSent();
                                        }
                                    }

                                    @Override
                                    public void onError(String message) {
                                        if (formListener != null) {
                                            formListener.onCodeFailed();
                                        }
                                    }

                                    @Override
                                    public void onCaptchaRequired(String message, Responses.Captcha captcha) {
                                        // After a captcha is solved, verify runs with no code but
                                        // with the captcha dialog, so the dialog's fate depends on
                                        // the login outcome.
                                        CaptchaDialog.show(activity, captcha, new CaptchaDialog.Callback() {
                                            @Override
                                            public void onVerified(@NonNull Dialog dialog) {
                                                verify(null, dialog);
                                            }
                                        });
                                    }
                                }).execute();
                            }

                            @Override
                            public void onVerify(String code) {
                                verify(code, null);
                            }

                            // Shared by the code-entry path (code set, no dialog) and the captcha
                            // path (no code, dialog set).
                            private void verify(@Nullable String code, @Nullable final Dialog dialog) {
                                new VerifyCodeLoginTask(activity, ((LoginIntent) intentData).getGameId(),
                                        ((LoginIntent) intentData).getUserType(),
                                        ((LoginIntent) intentData).getScene(), verifyToken, code,
                                        new LoginTask.Callback() {
                                    @Override
                                    public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                                        // The captcha dialog stays open on retryable errors so the
                                        // user can try again, and is dismissed otherwise. The
                                        // verification form is reset in both cases.
                                        if (dialog != null && !errorCode.isRetryable()) {
                                            dialog.dismiss();
                                        }
                                        toast(message);
                                        loginView.resetVerification();
                                    }

                                    @Override
                                    public void onSuccess(String accountId, UserResponse user) {
                                        // The dialog is closed before the activity finishes with
                                        // the result.
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        finishWithResult(new LoginResult(accountId, user));
                                    }
                                }).execute();
                            }
                        });
                    }
                }).execute();
            }
        }

        @Override
        public void onBindPrimary(View view, TextView label, EntranceButton button) {
            button.bindPrimary(activity, ((LoginIntent) intentData).getGameId(), view, label);
        }

        @Override
        public void onMobile2Login(final String mobile) {
            // Records the type before input is checked, so blank input is also recorded.
            LoginTracker.getInstance().recordLoginType(14, false);
            // A blank mobile only shows a toast; no query is sent.
            if (PhoneInput.isBlank(mobile)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile));
            } else {
                LoginTrace.begin();
                new Mobile2QueryTask(activity, ((LoginIntent) intentData).getGameId(),
                        ((LoginIntent) intentData).getUserType(), mobile, false,
                        new TaskCallback<Mobile2QueryResult>() {
                    // opens the service rule link of the query result
                    private void openServiceRule(@NonNull Mobile2QueryResult result) {
                        openLink(result.serviceRuleUrl);
                        AnalyticsReporter.getInstance().reportClick(activity, "service_rule");
                    }

                    private void startMobile2Login(@NonNull Mobile2QueryResult result) {
                        // Starts the second mobile login screen with the queried result and
                        // request code 6.
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.Mobile2LoginActivity,
                                new Mobile2LoginIntent(((LoginIntent) intentData).getBaseData(), mobile, null,
                                        MobileLoginIntent.Source.LOGIN, result), null, 6);
                    }

                    private void showServiceRule(@NonNull final Mobile2QueryResult result) {
                        new ServiceRuleDialog(activity, new ServiceRuleDialog.Listener() {
                            @Override
                            public void onAgree() {
                                startMobile2Login(result);
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onViewRule() {
                                openServiceRule(result);
                            }
                        }).show();
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                        toast(message);
                    }

                    @Override
                    public void onSuccess(@NonNull final Mobile2QueryResult result) {
                        // Guards against a result arriving while no page exists, for example when
                        // an auto login replaced the page.
                        if (loginView == null) {
                            return;
                        }
                        // Registered and checked starts login at once. Registered and unchecked
                        // asks for agreement first. Unregistered and checked shows the service
                        // rule dialog. Unregistered and unchecked asks for agreement and offers
                        // the rule link as an extra action.
                        if (result.registered) {
                            if (loginView.isAgreementChecked()) {
                                startMobile2Login(result);
                            } else {
                                loginView.requestAgreement(() -> startMobile2Login(result));
                            }
                        } else if (loginView.isAgreementChecked()) {
                            showServiceRule(result);
                        } else {
                            loginView.requestAgreement(() -> startMobile2Login(result), false, true,
                                    () -> openServiceRule(result));
                        }
                    }
                }).execute();
            }
        }

        @Override
        public boolean isOnePassSupported() {
            // Support is decided per game id by PrefetchMobileTask.
            return PrefetchMobileTask.isSupported(activity, ((LoginIntent) intentData).getGameId());
        }

        @Override
        public void onOtherRule(String url) {
            openLink(url);
            AnalyticsReporter.getInstance().reportClick(activity, "other_rule");
        }

        @Override
        public void onBindSecondary(View view, TextView label, EntranceButton button) {
            button.bindSecondary(activity, ((LoginIntent) intentData).getGameId(), view, label);
        }

        @Override
        public void onAccountSelected(@NonNull AccountInfo accountInfo) {
            // The second argument is true here, while the typed login flows record with false.
            LoginTracker.getInstance().recordLoginType(accountInfo.loginType, true);
            // Accounts of type 26 reopen the quick-login view instead of logging in from the
            // stored record.
            if (accountInfo.loginType == 26) {
                loginView.openQuickLogin();
            } else {
                // The account is looked up again by id so loginWithAccount sees the stored fields.
                // A missing record leads to its expired-login toast.
                loginWithAccount(accountManager.getAccountStore().getAccount(accountInfo.id), null);
            }
        }

        @Override
        public void onBindEntranceIcon(View view, EntranceButton button) {
            // Icons are loaded from the loginStatus channel matching the button type.
            LoginChannel channel = loginStatus.getChannel(button.type);
            channel.loadIcon(activity, ((LoginIntent) intentData).getGameId(), view);
        }

        @Override
        public void onMessage(String message) {
            toast(message);
        }

        @Override
        public void onBindChannelIcon(ImageView view, int type) {
            LoginChannel channel = loginStatus.getChannel(type);
            channel.loadIcon(activity, ((LoginIntent) intentData).getGameId(), view);
        }

        @Override
        public void onAccountDeleted(AccountInfo accountInfo) {
            if (accountInfo == null) {
                return;
            }
            // The account is dropped from the in-memory list and cleared in the background.
            if (accountStore != null) {
                accountStore.accounts.remove(accountInfo);
                new ClearAccountTask(activity, ((LoginIntent) intentData).getGameId(),
                        ((LoginIntent) intentData).getUserType(), accountInfo, false).execute();
            }
            // When no accounts remain, a forced auto login is tried; if it starts, the page goes
            // back. Example: the last account is deleted, entranceMode is 2, and there is a single
            // group with one auto-login button; that channel starts. Otherwise the channel list is
            // shown.
            if (accountStore == null || accountStore.accounts.size() < 1) {
                if (autoLogin()) {
                    loginView.goBack();
                    return;
                }
                loginView.showChannelList();
            }
        }

        @Override
        public void onResult(ActivityResult2 result) {
            finishWithResult(result);
        }

        @Override
        public void onScanLogin(QrCodeLoginIntentData.ScanResult scanResult) {
            // QR login receives the scan result and uses request code 6 like the other
            // sub-screens.
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.QrCodeLoginActivity,
                    new QrCodeLoginIntentData(((LoginIntent) intentData).getBaseData(), scanResult), null, 6);
        }

        @Override
        public void onMobileLogin(final String mobile) {
            // Same validation and trace handling as onMobile2Login, but opens the first mobile
            // login screen with its own result type.
            LoginTracker.getInstance().recordLoginType(7, false);
            if (PhoneInput.isBlank(mobile)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile));
            } else {
                LoginTrace.begin();
                new MobileQueryTask(activity, ((LoginIntent) intentData).getGameId(),
                        ((LoginIntent) intentData).getUserType(), mobile, false,
                        new TaskCallback<MobileQueryResult>() {
                    private void showServiceRule(@NonNull final MobileQueryResult result) {
                        new ServiceRuleDialog(activity, new ServiceRuleDialog.Listener() {
                            @Override
                            public void onAgree() {
                                startMobileLogin(result);
                            }

                            @Override
                            public void onCancel() {}

                            @Override
                            public void onViewRule() {
                                // The rule here is the fixed mobile service rule target, not a
                                // link from the query result.
                                showRule(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                                AnalyticsReporter.getInstance().reportClick(activity, "service_rule");
                            }
                        }).show();
                    }

                    private void startMobileLogin(@NonNull MobileQueryResult result) {
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileLoginActivity,
                                new MobileLoginIntent(((LoginIntent) intentData).getBaseData(), mobile, null,
                                        MobileLoginIntent.Source.LOGIN, result), null, 6);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                        toast(message);
                    }

                    @Override
                    public void onSuccess(@NonNull final MobileQueryResult result) {
                        if (loginView == null) {
                            // Closes the trace begun above when no page can show the result.
                            LoginTrace.end(1, 0);
                            return;
                        }
                        if (result.registered) {
                            if (loginView.isAgreementChecked()) {
                                startMobileLogin(result);
                            } else {
                                loginView.requestAgreement(() -> startMobileLogin(result));
                            }
                        } else if (loginView.isAgreementChecked()) {
                            showServiceRule(result);
                        } else {
                            // The unregistered and unchecked case asks for agreement without a
                            // rule-view action.
                            loginView.requestAgreement(() -> startMobileLogin(result), false, true, null);
                        }
                    }
                }).execute();
            }
        }

        @Override
        public void showAlert(String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
            getAlerter().show(message, positiveText, positiveListener, negativeText, negativeListener, cancelable);
        }

        @Override
        public void onPasswordLogin(String accountName, String password, final PasswordForm.Listener formListener) {
            // Checks run in order: empty account, invalid format, empty password. Each one shows a
            // toast and stops before any request.
            if (TextUtils.isEmpty(accountName)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_err_no_input_account));
                return;
            }
            if (!AccountFormat.isValid(accountName)) {
                // Builds the format error from the game's template, passing 1 as the template
                // argument.
                toast(AccountFormat.formatError(activity, ((LoginIntent) intentData).getGameId(),
                        R.string.netease_mpay__login_err_format_template, 1));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_login_password));
                return;
            }
            LoginTrace.begin();
            new PasswordLoginTask(activity, ((LoginIntent) intentData).getGameId(),
                    ((LoginIntent) intentData).getUserType(), ((LoginIntent) intentData).getScene(), accountName,
                    password, new LoginTask.Callback() {
                @Override
                public void onFailure(TaskCallback.ErrorInfo errorCode, String message) {
                    LoginTrace.end(1, 0);
                    toast(message);
                    // formListener is called without a null check, so callers must supply one.
                    formListener.onLoginFailed();
                }

                @Override
                public void onSuccess(String accountId, UserResponse user) {
                    LoginTrace.end(0, 0);
                    finishWithResult(new LoginResult(accountId, user));
                }
            }).execute();
        }

        @Override
        public void onAgreementChanged(boolean agreed) {
            // The in-memory flag is updated first, then the choice is saved to privacy settings as
            // 1 or 2 and reported.
            privacyAgreed = agreed;
            PrivacySettings settings = accountManager.getConfigTable().getPrivacySettings();
            // 1 = agreed, 2 = disagreed
            settings.agreementState = agreed ? 1 : 2;
            accountManager.getConfigTable().savePrivacySettings(settings);
            AnalyticsReporter.getInstance().reportClick(activity, agreed ? "agree" : "disagree");
        }

        @Override
        public boolean autoLogin() {
            // Forced, so the view model's allowsAutoLogin check is skipped; only the entrance
            // layout decides.
            return tryAutoLogin(true);
        }
    };

    public LoginActivity2(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Returns a button only when entranceMode is 2, the layout is not collapsed, and there is
     * exactly one group holding exactly one non-null auto-login button. Example: one group with
     * one button of an auto-login type returns that button; a second button in that group returns
     * null.
     */
    @Nullable
    private EntranceButton getAutoLoginEntrance() {
        if (config.entranceMode != 2) {
            return null;
        }
        // loginResponse is set in onCreate before any page exists, so it is non-null whenever this
        // runs.
        EntranceButton.Layout layout = this.loginResponse;
        if (!layout.collapsed && layout.groups.size() == 1) {
            ArrayList<EntranceButton> buttons = this.loginResponse.groups.get(0).buttons;
            if (buttons.size() == 1) {
                EntranceButton button = buttons.get(0);
                if (button != null && ChannelTypes.isAutoLoginType(button.type)) {
                    return button;
                }
            }
        }
        return null;
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public LoginIntent createIntentData(Intent intent) {
        return new LoginIntent(intent);
    }

    private boolean isTicketLogin() {
        return LoginIntent.Mode.GET_USER_TICKET_OTHER_LOGIN == ((LoginIntent) intentData).mode;
    }

    /**
     * True for both scan-code and ticket other-login modes. In either mode setupLoginView skips
     * the account list, one-pass info and unforced auto login.
     */
    private boolean isOtherLogin() {
        return LoginIntent.Mode.SCAN_CODE_OTHER_LOGIN == ((LoginIntent) intentData).mode
                || LoginIntent.Mode.GET_USER_TICKET_OTHER_LOGIN == ((LoginIntent) intentData).mode;
    }

    private boolean isCompactMode() {
        return false;
    }

    // true when the account remembered at view setup no longer matches the stored one
    private boolean isAccountChanged() {
        // Only a previous account that was logged in with a valid ticket, a non-null id and a
        // non-null ticket can count as changed. Without an accountManager the answer is false.
        AccountInfo previous = this.account;
        if (previous != null && previous.loggedIn && previous.ticketValid && previous.id != null
                && previous.ticket != null) {
            if (accountManager == null) {
                return false;
            }
            AccountInfo current = accountManager.getAccountStore()
                    .getLastAccount(((LoginIntent) intentData).getUserType());
            if (current != null && current.loggedIn && current.ticketValid) {
                String currentId = current.id;
                if (currentId != null && current.ticket != null) {
                    // Example: previous account A with ticket t1, current account A with ticket t2
                    // gives true; the same id and ticket give false.
                    return !this.account.id.equals(currentId) || !this.account.ticket.equals(current.ticket);
                }
            }
            // A missing or invalid current account also counts as changed.
            return true;
        }
        return false;
    }

    private void loginWithChannel(int type) {
        // 10001 stands for the full channel list
        if (10001 == type) {
            // Any other type starts an SDK login with request code 6, and its result comes back
            // through resultListener.
            loginView.showAllChannels();
        } else {
            // A channel started here uses flags true, false, while a re-login from a stored
            // account uses false and a ticket-based flag.
            MpaySdkManager.LoginRequest request = new MpaySdkManager.LoginRequest(type, true, false);
            MpaySdkManager.getInstance().startLogin(activity, ((LoginIntent) intentData).getBaseData(), request, 6,
                    resultListener);
        }
    }

    private void showLoginView() {
        // Always builds and shows a new page, while reloadLoginView updates the existing page if
        // there is one.
        setupLoginView(false);
    }

    private void reloadLoginView() {
        setupLoginView(true);
    }

    private boolean isSwitchAccount() {
        return LoginIntent.Mode.SWITCH_ACCOUNT == ((LoginIntent) intentData).mode;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base class must run first because intentData is read right after.
        super.onCreate(bundle);
        // Without a callback or a game id, the screen cancels at once.
        if (((LoginIntent) intentData).callback != null && ((LoginIntent) intentData).getGameId() != null) {
            // config and accountManager are assigned together here; later code assumes both are
            // set.
            config = (accountManager = new AccountManager(activity, ((LoginIntent) intentData).getGameId()))
                    .getConfigStore().getLoginConfig();
            // In switch-account mode, a current account with an id is logged out and reported.
            // With logoutOnSwitch the report passes true and the screen cancels; otherwise it
            // passes false and login continues.
            if (isSwitchAccount()) {
                AccountInfo current = accountManager.getAccountStore()
                        .getCurrentAccount(((LoginIntent) intentData).getUserType());
                if (current != null && !TextUtils.isEmpty(current.id)) {
                    accountManager.getAccountStore().logout(current.id, ((LoginIntent) intentData).getUserType());
                    if (((LoginIntent) intentData).callback != null) {
                        boolean logoutOnSwitch = config.logoutOnSwitch;
                        AuthenticationCallback callback = ((LoginIntent) intentData).callback;
                        String accountId = current.id;
                        if (logoutOnSwitch) {
                            callback.onLogout(accountId, true);
                            new CancelResult().finish(activity);
                            return;
                        }
                        callback.onLogout(accountId, false);
                    }
                }
            }
            // Channel settings are loaded per game id.
            loginStatus = LoginChannelConfig.load(activity, ((LoginIntent) intentData).getGameId());
            if (isTicketLogin()) {
                // Ticket mode works on a copy with default type 1 and the login types limited to
                // MpayConfig.TICKET_LOGIN_TYPES.
                LoginChannelConfig ticketConfig = loginStatus.copy();
                loginStatus = ticketConfig;
                ticketConfig.defaultLoginType = 1;
                ticketConfig.setLoginTypes(MpayConfig.TICKET_LOGIN_TYPES);
            }
            // The UI style must be set before buildEntrances, which reads loginStatus.
            loginStatus.uiStyle = ServerApi.UiStyle.fromValue(config.uiStyle);
            // If the first entrance group is missing or has no buttons, the screen cancels instead
            // of showing an empty page.
            if (isEntranceEmpty(loginResponse = loginStatus.buildEntrances(activity))) {
                new CancelResult().finish(activity);
                return;
            }
            showLoginView();
            // A toast message from the intent is shown after the page, so it appears over it.
            if (!TextUtils.isEmpty(((LoginIntent) intentData).toastMessage)) {
                toast(((LoginIntent) intentData).toastMessage);
            }
            // Registered under the key that onDestroy unregisters. The page is reloaded when an
            // account enters deletion or has been deleted.
            BroadcastHelper.register(activity, "KEY_LOGIN_ACTIVITY", "ACTION_ACCOUNT_DELETE_STATUS_CHANGED",
                    new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    Logger2.log("RECEIVER_TAG KEY_LOGIN_ACTIVITY" + intent.toString());
                    BroadcastHelper.Event event = BroadcastHelper.parse(intent);
                    if (event.inDeletion || event.deleted) {
                        reloadLoginView();
                    }
                }
            });
            // Returning here keeps the cancel below only for missing callback or game id.
            return;
        }
        new CancelResult().finish(activity);
    }

    @Override
    public void onDestroy() {
        // The caller's callback is removed from the registry by its key, so it is not kept after
        // the screen closes.
        if (((LoginIntent) intentData).callback != null && MpaySdkManager.getInstance().callbackRegistry != null) {
            MpaySdkManager.getInstance().callbackRegistry.remove(((LoginIntent) intentData).callbackKey);
        }
        // Clears the shared login session before the receiver is removed and the base class is
        // destroyed.
        LoginSession.getInstance().clear();
        BroadcastHelper.unregister(activity, "KEY_LOGIN_ACTIVITY");
        super.onDestroy();
    }

    private void finishWithResult(ActivityResult2 result) {
        // A logout is reported first, for the remembered account, when the stored account changed.
        // isAccountChanged returns true only when that account is non-null.
        if (((LoginIntent) intentData).callback != null && isAccountChanged()) {
            ((LoginIntent) intentData).callback.onLogout(account.id, false);
        }
        ((LoginIntent) intentData).setResult(activity, result);
        // Clears the auto-login flag and the pending launch, so neither carries over to the next
        // screen.
        setAutoLoginStarted(false);
        RuntimeState.getInstance().pendingLaunch.set(false);
        // Only cancel and close results are reported as cancel, and they end the trace with 1.
        if (result instanceof CancelResult || result instanceof CloseResult) {
            AnalyticsReporter.reportResult((Context) activity, ((LoginIntent) intentData).getGameId(),
                    (Integer) null, "cancel");
            LoginTrace.finish(1);
        }
    }

    private boolean tryAutoLogin(boolean force) {
        boolean started = false;
        // An unforced call needs a view model that allows auto login; forced calls skip this
        // check.
        if (!force) {
            LoginData data = this.loginViewModel;
            if (data == null || !data.allowsAutoLogin()) {
                return false;
            }
        }
        EntranceButton entrance = getAutoLoginEntrance();
        if (entrance != null) {
            started = true;
            // The flag is set before the login starts, so its result is routed through
            // handleAutoLoginResult.
            setAutoLoginStarted(true);
            loginWithChannel(entrance.type);
        }
        return started;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The page is rebuilt only after it exists and only when the orientation differs from the
        // one recorded at setup.
        if (loginView != null && landscape != (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation)) {
            // The rebuild records the new orientation, so a repeated event with the same
            // orientation does nothing.
            showLoginView();
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Always consumes back. It steps back inside the page when possible and otherwise cancels
        // the screen.
        LoginPage page = this.loginView;
        if (page != null && page.canGoBack()) {
            this.loginView.goBack();
        } else {
            finishWithResult(new CancelResult());
        }
        return true;
    }

    private void loginWithTicket(@NonNull final AccountInfo accountInfo) {
        // Both outcomes are handed to MpaySdkManager with request code 4. A success result comes
        // back into onActivityResult, and a failure continues in onHandled below.
        LoginTask.Callback callback = new LoginTask.Callback() {
            @Override
            public void onFailure(final TaskCallback.ErrorInfo errorCode, final String message) {
                MpaySdkManager.getInstance().handleLoginFailure(activity, ((LoginIntent) intentData).getBaseData(),
                        errorCode, accountInfo, null, 4, new MpaySdkManager.FailureHandledListener() {
                    @Override
                    public void onHandled() {
                        // If the account is still stored and the error is not a deletion error,
                        // the stored ticket is copied in. When the channel is enabled and the
                        // ticket is empty, login falls back to loginWithAccount with the failure
                        // message; otherwise only a toast is shown.
                        AccountInfo stored = accountManager.getAccountStore().getAccount(accountInfo.id);
                        if (stored != null) {
                            if (errorCode != TaskCallback.ErrorInfo.ERR_ACCOUNT_IN_DELETION
                                    && errorCode != TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED) {
                                accountInfo.ticket = stored.ticket;
                                if (loginStatus != null) {
                                    if (loginStatus.isChannelEnabled(activity, accountInfo.loginType)
                                            && TextUtils.isEmpty(accountInfo.ticket)) {
                                        loginWithAccount(accountInfo, message);
                                        return;
                                    }
                                }
                                toast(message);
                                return;
                            }
                        }
                        // a deleted guest account gets an explanatory dialog
                        if (accountInfo.loginType == 2
                                && errorCode == TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED) {
                            new Alerter(activity).show(
                                    PluginHelper.getString(activity,
                                            R.string.netease_mpay__login_guest_account_has_been_deleted_tips),
                                    PluginHelper.getString(activity, R.string.netease_mpay__ok));
                        } else {
                            toast(message);
                        }
                        // Only deletion errors and missing accounts reach this reload, so the page
                        // drops accounts that are gone.
                        reloadLoginView();
                    }
                });
            }

            @Override
            public void onSuccess(String accountId, UserResponse user) {
                MpaySdkManager.getInstance().handleLoginSuccess(activity, ((LoginIntent) intentData).getBaseData(),
                        accountId, user, null, 4, new MpaySdkManager.ResultListener() {
                    @Override
                    public void onResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
                        LoginActivity2.this.onActivityResult(requestCode, resultCode, data, result);
                    }
                });
            }
        };
        // Opens the guide with request code 12 when the ticket login asks for it.
        TicketLoginTask.GuideListener guideListener = new TicketLoginTask.GuideListener() {
            @Override
            public void onGuide() {
                MpaySdkManager manager = MpaySdkManager.getInstance();
                manager.openGuide(activity, ((LoginIntent) intentData).getGuideData(), true, null,
                        new ActivityNavigator.Options(true), 12);
            }
        };
        new TicketLoginTask(activity, ((LoginIntent) intentData).getGameId(), ((LoginIntent) intentData).getUserType(),
                accountInfo, true, callback, guideListener).execute();
    }

    // while an auto login runs, results end the activity unless the view is shown
    private boolean handleAutoLoginResult(ActivityResult2 result) {
        // A true return means the result was consumed. While the page is shown, the result is
        // dropped and the page stays; without a visible page, the screen finishes with it.
        if (autoLoginStarted) {
            LoginPage page = this.loginView;
            if (page != null && page.isShown()) {
                return true;
            }
            finishWithResult(result);
            return true;
        }
        return false;
    }

    private void setupLoginView(boolean reuse) {
        // Does nothing once the screen is closing, for example after a broadcast arrives late.
        if (isClosed()) {
            return;
        }
        // Reloading the store first makes the account list and last account reflect deletions done
        // elsewhere.
        accountManager.getAccountStore().reload(activity);
        accountStore = accountManager.getAccountStore().getAccounts(config.accountListMode);
        account = accountManager.getAccountStore().getLastAccount(((LoginIntent) this.intentData).getUserType());
        // The view model takes the mobile and second mobile channel states, notice, entrance
        // visibility and register and scan switches from config and loginStatus.
        landscape = UiUtils.isLandscape((Context) activity);
        (loginViewModel = new LoginData(loginResponse, this.loginStatus.getChannel(7).isEnabled(),
                this.loginStatus.getChannel(14).isEnabled(), loginStatus.notice,
                loginStatus.getEntranceConfig(1).isVisible(activity), isCompactMode(), config.registerEnabled,
                config.scanEnabled, loginStatus.defaultLoginType, loginStatus.channelOrder)).setOtherLogin(isOtherLogin());
        if (!isOtherLogin()) {
            // The current account and the full list are passed so the page can show and mark saved
            // accounts.
            loginViewModel.setAccounts(accountManager.getAccountStore()
                    .getCurrentAccount(((LoginIntent) this.intentData).getUserType()), accountStore);
            // Intent one-pass info is used only with a non-empty mobile, a non-empty appId and a
            // matching service link; only then is needAgreement taken from it.
            if (((LoginIntent) intentData).onePassInfo != null
                    && !TextUtils.isEmpty(((LoginIntent) intentData).onePassInfo.mobile)
                    && !TextUtils.isEmpty(((LoginIntent) this.intentData).onePassInfo.appId)) {
                CommonConfig.ServiceLink serviceLink = new CommonConfigStore(activity).load()
                        .getServiceLink(((LoginIntent) this.intentData).onePassInfo.appId);
                if (serviceLink != null) {
                    needAgreement = ((LoginIntent) intentData).onePassInfo.needAgreement;
                    loginViewModel.setOnePassInfo(((LoginIntent) intentData).onePassInfo.mobile, serviceLink.title,
                            serviceLink.url);
                }
            }
            // If an unforced auto login starts, setup stops before any page is created or updated.
            if (tryAutoLogin(false)) {
                return;
            }
        }
        // Reuse keeps the existing page and refreshes it with the new data; otherwise a new page
        // is created and shown.
        if (reuse && this.loginView != null) {
            this.loginView.setData(loginViewModel);
            this.loginView.refresh();
        } else {
            (this.loginView = new LoginPage(activity, loginViewModel, loginViewCallback, getViewStyle(config))).show();
        }
        // Direct re-login shows progress state 4 and logs in with the account matching
        // lastAccountId, or the first listed account when none is found.
        if (LoginIntent.Mode.DIRECT_RE_LOGIN == ((LoginIntent) this.intentData).mode) {
            setProgressState(4);
            AccountInfo lastAccount;
            if (!TextUtils.isEmpty(accountStore.lastAccountId)) {
                lastAccount = accountManager.getAccountStore().getAccount(accountStore.lastAccountId);
            } else {
                lastAccount = null;
            }
            loginWithAccount(lastAccount == null ? accountStore.accounts.get(0) : lastAccount, null);
        }
        // A pending launch starts channel 24 once and clears the flag so a later setup does not
        // repeat it.
        if (RuntimeState.getInstance().pendingLaunch.get()) {
            loginWithChannel(24);
            RuntimeState.getInstance().pendingLaunch.set(false);
        }
    }

    private void loginWithAccount(AccountInfo accountInfo, String message) {
        // Checks run in order: null account, stored ticket, expired type-2 account, forced mobile
        // login, then enabled channel.
        if (accountInfo == null) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
            return;
        }
        if (accountInfo.ticket != null) {
            loginWithTicket(accountInfo);
            return;
        }
        if (accountInfo.loginType == 2 && accountInfo.isExpired()) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
            return;
        }
        // Forced-mobile channels send the user to mobile login when config forces it or the
        // account has a mobile.
        if (loginStatus.getChannel(accountInfo.loginType).forceMobile
                && (config.forceMobileRelogin || AccountUtils.hasMobile(accountInfo))) {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_by_mobile));
            loginView.showMobileLogin();
            return;
        }
        if (loginStatus.isChannelEnabled(activity, accountInfo.loginType)) {
            // Ticket is null by this point, so the third flag evaluates to false. The failure
            // message from ticket login is passed on with the account.
            MpaySdkManager.LoginRequest request = new MpaySdkManager.LoginRequest(accountInfo.loginType, false,
                    !TextUtils.isEmpty(accountInfo.ticket)).withAccount(accountInfo).withMessage(message);
            MpaySdkManager.getInstance().startLogin(activity, ((LoginIntent) intentData).getBaseData(), request, 6,
                    resultListener);
        } else {
            toast(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        }
    }

    /**
     * Keeps LoginTracker's auto-login state in step with the flag.
     */
    private void setAutoLoginStarted(boolean autoLoginStarted) {
        this.autoLoginStarted = autoLoginStarted;
        LoginTracker.getInstance().setAutoLogin(autoLoginStarted);
    }

    @Override
    public void handleResult(ActivityResult2 result) {
        // Login results go to the age checks, close results finish at once, and re-login and all
        // other results may be consumed by the auto-login handling.
        if (result instanceof LoginResult) {
            handleLoginResult((LoginResult) result);
        } else if (result instanceof CloseResult) {
            finishWithResult(result);
        } else if (result instanceof ReLoginResult) {
            ReLoginResult reLoginResult = (ReLoginResult) result;
            // With reloadView the page is rebuilt and the auto-login check is skipped. Both
            // branches then reset progress and show the reason.
            if (reLoginResult.reloadView) {
                showLoginView();
            } else if (handleAutoLoginResult(result)) {
                return;
            }
            setProgressState(0);
            toast(reLoginResult.reason);
        } else {
            if (handleAutoLoginResult(result)) {
                return;
            }
            LoginPage page = this.loginView;
            // Other results rebuild the page only when it is missing or asks to be reloaded, then
            // reset progress.
            if (page == null || page.needsReload()) {
                showLoginView();
            }
            setProgressState(0);
        }
    }

    private void handleLoginResult(@NonNull LoginResult result) {
        if (ComplianceUtil.isEnabled() && !AccountInfo.isAgeVerified(result.user)) {
            if (((MpayConfig.AgeCheck) null).isEnabled()) {
                AccountInfo current = accountManager.getAccountStore()
                        .getCurrentAccount(((LoginIntent) intentData).getUserType());
                if (current != null) {
                    result.ageState = ((MpayConfig.AgeCheck) null).getAgeState();
                    current.ageState = ((MpayConfig.AgeCheck) null).getAgeState();
                    accountManager.getAccountStore().save(current, ((LoginIntent) intentData).getUserType(), true);
                }
            } else if (loginStatus.requireAgeCheck && !((LoginIntent) intentData).skipAgeCheck
                    && -1 == result.ageState) {
                // When loginStatus requires an age check, the intent does not skip it and ageState
                // is -1, the account is logged out and the flow relaunched instead of finishing.
                accountManager.getAccountStore().logout(result.accountId, ((LoginIntent) intentData).getUserType());
                relaunch();
                return;
            }
            // Every other path, inside or outside the compliance branch, finishes with the login
            // result.
            finishWithResult(result);
            return;
        }
        finishWithResult(result);
    }

    private static boolean isEntranceEmpty(EntranceButton.Layout layout) {
        // Only the first group is examined. Example: groups [[], [button]] count as empty, while
        // [[button], []] do not; a null or empty group list is empty.
        ArrayList<EntranceButton.Group> groups = layout.groups;
        if (groups != null && !groups.isEmpty()) {
            ArrayList<EntranceButton.Group> allGroups = layout.groups;
            if (allGroups.get(0) != null && !layout.groups.get(0).buttons.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
