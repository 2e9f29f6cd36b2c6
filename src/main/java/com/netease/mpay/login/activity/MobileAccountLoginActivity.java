/*
 * Drives the account login page. It loads the game's channel config and builds a LoginMethodView
 * whose callback sends phone entry, email-and-password entry, registration and other channel
 * choices to tasks or child screens. Every outcome goes through showLoginResult. Child screens
 * report back via handleResult: a LoginResult is saved and delivered, while a FinishResult, back
 * or cancel in login mode first falls back to a saved logged-in account. The isLogin flag chooses
 * between the login and guest-bind callbacks and controls how back and cancel end the flow.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PhoneUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.User;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.LoginIntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.PhoneCheckTask;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.ThirdPartyLoginTask3;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.LoginMethodView;
import com.netease.mpay.view.login2.UrsLoginPage;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.view.widget.WelcomeWindow;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.NetworkUtils;

import java.util.ArrayList;

public class MobileAccountLoginActivity extends BaseLoginActivity {

    /**
     * Gives showLoginResult the saved account config and account store. It is created in onCreate,
     * so showLoginResult must not run before that.
     */
    private AccountManager activityLauncher;
    private LoginMethodView accountView;
    /**
     * Loaded in onCreate and read later by getChannelText whenever the view asks for a label.
     */
    private LoginChannelConfig loginResponse;

    public MobileAccountLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Delegates to createIntentData, so intentData is a LoginIntentData, which every cast in this
     * class assumes.
     */
    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onPause() {
        // A pause runs the base pause logic only. The flow stays open so that a child screen can
        // return its result.
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityLauncher = new AccountManager(activity, ((LoginIntentData) intentData).getGameId());

        loginResponse = LoginChannelConfig.loadConfig(activity, ((LoginIntentData) intentData).getGameId());

        // The channel 7 entry supplies optional items only when hasProfile is set and a profile
        // exists; otherwise the view gets null.
        LoginEntrance entrance = loginResponse.getChannelState(7);
        ArrayList<ConfigPair> mobileOptionalItems = null;
        if (entrance.hasProfile && (entrance.profile != null)) {
            mobileOptionalItems = entrance.profile.pairs;
        }

        accountView = new LoginMethodView(activity,
                new LoginMethodView.ChannelData(loginResponse.getAvailableChannels(activity),
                        mobileOptionalItems),
                new LoginMethodView.Callback() {

                    @Override
                    public boolean isAutoLoginDisabled() {
                        return false;
                    }

                    @Override
                    public void bindEntranceButton(View btnView, TextView btnText, EntranceButton button) {
                        button.showDefault(activity, ((LoginIntentData) intentData).getGameId(), btnView, btnText);
                    }

                    @Override
                    public String getChannelText(int channel) {
                        // Labels come from the channel entry in the config loaded in onCreate.
                        return loginResponse.findChannel(channel).getText(activity);
                    }

                    @Override
                    public void onLoginCleared() {
                    }

                    @Override
                    public void onSwitchTab() {
                        switchTab(1);
                    }

                    @Override
                    public void onRefresh() {
                        accountView.refresh();
                    }

                    @Override
                    public void onCancel() {
                        // In login mode cancel ends the flow like back does. Otherwise it goes
                        // through onPause.
                        if (((LoginIntentData) intentData).isLogin) {
                            showLoginResult(null);
                        } else {
                            onPause();
                        }
                    }

                    @Override
                    public void onRegister() {
                        // Uses request code 8, which differs from the 9 and 10 used for the mobile
                        // login and channel login screens.
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.RegistrationActivity,
                                ((LoginIntentData) intentData).createCommonData(),
                                null,
                                8);
                    }

                    @Override
                    public void onLoginTypeSelected(int loginType) {
                        // With no network the chosen channel is not started, and a server-read
                        // error is shown instead.
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            MpaySdkManager.getInstance().startLoginWithType(activity, ((LoginIntentData) intentData).createCommonData(), loginType, 10);
                        } else {
                            toast(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server_read));
                        }

                    }

                    @Override
                    public void onErrorMessage(final String message) {
                        toast(message);
                    }

                    @Override
                    public void onPhoneSubmit(final String phone) {
                        // Empty phone input stops here, before any network call.
                        if (AreaPhoneInput.isOnePassEmpty(phone)) {
                            toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile));
                            return;
                        }
                        // The returned LoginInfo decides the next step: a verified user goes
                        // straight to the mobile login screen, and anyone else must first accept
                        // the service rules in a dialog.
                        PhoneCheckTask task = new PhoneCheckTask(activity, ((LoginIntentData) intentData).getGameId(), ((LoginIntentData) intentData).getUserType(), phone, true, new TaskCallback<LoginInfo>() {
                            @Override
                            public void onFailure(ErrorInfo err, String message) {
                                toast(message);
                            }

                            @Override
                            public void onSuccess(LoginInfo loginInfo) {
                                if(loginInfo.verified) {
                                    launchMobileLogin(loginInfo);
                                    return;
                                }
                                new ServiceRuleDialog(activity, new ServiceRuleDialog.ServiceRuleListener() {
                                    @Override
                                    public void onAgree() {
                                        launchMobileLogin(loginInfo);
                                    }

                                    // Refusing launches nothing and leaves the user on this page.
                                    @Override
                                    public void onRefuse() {

                                    }

                                    @Override
                                    public void onServiceRuleClick() {
                                        // Opening the rules page is also reported as a
                                        // service_rule analytics event.
                                        openLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                                        AnalyticsReporter.getInstance().reportActivityEvent(activity, "service_rule");
                                    }
                                }).show();
                            }

                            // Passes the phone and the checked LoginInfo to the mobile login
                            // screen, marked as coming from login, with request code 9.
                            private void launchMobileLogin(LoginInfo loginInfo) {
                                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileLoginActivity,
                                        new LoginIntent(((LoginIntentData) intentData).createCommonData(), phone, null, LoginIntent.MobileLoginFrom.LOGIN, loginInfo),
                                        null, 9);
                            }
                        });
                        task.execute();
                    }

                    @Override
                    public void onAccountSubmit(final String username, String password, final UrsLoginPage.LoginCompleteCallback completeCallback) {
                        // The checks run in order: empty username, then email format, then empty
                        // password. Each failure shows a toast and returns without calling
                        // completeCallback.
                        if (TextUtils.isEmpty(username)) {
                            toast(PluginHelper.getString(activity, R.string.netease_mpay__login_err_no_input_account));
                            return;
                        }
                        if (!PhoneUtils.isEmailValid(username)) {
                            toast(PhoneUtils.getServerText(activity,
                                    ((LoginIntentData) intentData).getGameId(),
                                    R.string.netease_mpay__login_err_format_template,
                                    1));
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            toast(PluginHelper.getString(activity, R.string.netease_mpay__login_input_login_password));
                            return;
                        }

                        ThirdPartyLoginTask3 task = new ThirdPartyLoginTask3(activity, ((LoginIntentData) intentData).getGameId(), ((LoginIntentData) intentData).getUserType(), ((LoginIntentData) intentData).createAuthParams(), username, password, new BaseTask.Callback2() {
                            @Override
                            public void onSuccess(String token, UserStateResp status) {
                                // On success the result goes straight to showLoginResult, and
                                // completeCallback is called only on the error path below.
                                showLoginResult(new LoginResult(token, status));
                            }

                            @Override
                            public void onError(TaskCallback.ErrorInfo err, String message) {
                                toast(message);
                                completeCallback.onComplete();
                            }
                        });
                        task.execute();
                    }
                });
        // The view is shown only after the config and every callback are in place.
        accountView.show();
    }

    public LoginIntentData createIntentData(Intent intent) {
        return new LoginIntentData(intent);
    }

    @Override
    public boolean handleBackPressed() {
        // In login mode, back is consumed and ends the flow. Otherwise the base class decides.
        if (((LoginIntentData) intentData).isLogin) {
            showLoginResult(null);
            return true;
        }
        return super.handleBackPressed();
    }

    @Override
    public void handleResult(ActivityResult2 result) {
        // A LoginResult from any child screen completes the login. A FinishResult ends the flow
        // only in login mode, where a saved account may still count as success. Any other result
        // goes to the base class.
        if (result instanceof LoginResult) {
            showLoginResult((LoginResult) result);
        } else if (result instanceof FinishResult && ((LoginIntentData) intentData).isLogin) {
            showLoginResult(null);
        } else {
            super.handleResult(result);
        }
    }

    /**
     * Single exit point for this page. A null result is replaced by the saved account when
     * possible; if it is still null, the flow finishes with a FinishResult.
     */
    private void showLoginResult(@Nullable LoginResult loginResult) {

        if (loginResult == null) {
            // 读取已保存的登录记录，若有则登录成功
            AccountConfig accountConfig = activityLauncher.getConfigHolder().get();
            AccountInfo info = activityLauncher.getAccountStore().getAccount(((LoginIntentData) intentData).getUserType());
            // All five conditions must hold. For example, a stored account with loggedIn false or
            // an empty accountName leaves the result null, and the flow finishes empty.
            if (accountConfig != null
                    && !TextUtils.isEmpty(accountConfig.username)
                    && info != null
                    && info.loggedIn
                    && !TextUtils.isEmpty(info.accountName)) {
                loginResult = new LoginResult(accountConfig.username, info);
            }
        }
        if (loginResult == null) {
            ((LoginIntentData) intentData).finishWith(activity, new FinishResult());
            return;
        }
        // The result is saved before it is delivered, on both the callback path and the finish
        // path.
        loginResult.saveTo(activity);
        // With an auth callback, a welcome-back window is shown and the user is reported through
        // onLoginSuccess in login mode or onGuestBindSuccess otherwise, and finishWith is not
        // called. Without a callback, the result is returned through finishWith.
        if(((LoginIntentData) intentData).authCallback != null) {
            WelcomeWindow welcomeWindow = new WelcomeWindow(activity,((LoginIntentData) intentData).getGameId(),loginResult.clientUsername,loginResult.loginType,loginResult.maskRelatedMobile,((LoginIntentData) intentData).getUserType());
            welcomeWindow.showWelcomeBack(loginResult.nickname,loginResult.avatarUrl);
            if(((LoginIntentData) intentData).isLogin) {
                ((LoginIntentData) intentData).authCallback.onLoginSuccess(new User(loginResult));
            }else {
                ((LoginIntentData) intentData).authCallback.onGuestBindSuccess(new User(loginResult));
            }
        } else {
            ((LoginIntentData) intentData).finishWith(activity, loginResult);
        }
    }

}
