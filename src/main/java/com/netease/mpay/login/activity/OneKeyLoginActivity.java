/*
 * Runs a one-pass mobile login screen: it prefetches the mobile number and carrier, then shows a
 * LoginView. onCreate must run first, since it sets authHelper, loginConfig and userStore, which
 * showLoginDialog and the listeners read. The prefetch result reaches showLoginDialog through
 * forwardLoginResult, and the dialog adds a carrier service link when one is configured. From the
 * view, a one-pass token goes to OnePassLoginTask and a typed number goes to MobileCheckTask.
 * These lead to another login activity, a toast, or a user-state handler. Static accessors let the
 * anonymous listeners reach private fields through the outer instance.
 */
package com.netease.mpay.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.intent.GuideIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.PreferAccountIntent;
import com.netease.mpay.login.OnePassLoginMgr;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginInfo;
import com.netease.mpay.server.response.OrderDetail;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.MobileCheckTask;
import com.netease.mpay.task.OnePassLoginTask;
import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.task.ServiceRuleDialog;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login.LoginView;
import com.netease.mpay.view.widget.AreaPhoneInput;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

/**
 * Login screen controller built on BaseLoginActivity; its fields stay null until onCreate runs,
 * and loginView stays null until the prefetch listener calls showLoginDialog.
 */
public class OneKeyLoginActivity extends BaseLoginActivity {
    /**
     * Built for the preferred account from the intent; its config store supplies loginConfig here
     * and is written again when the agree box changes.
     */
    private AccountManager authHelper;
    private LoginConfig loginConfig;
    /**
     * Holds the per-carrier service links, looked up both when the dialog is built and after a
     * refresh prefetch.
     */
    private CommonConfig userStore;
    private LoginView loginView;
    /**
     * Holds the preferred account, reason and optional service link; it is only read when
     * LoginView is constructed, and later link changes go to loginView instead.
     */
    private LoginView.Builder viewBuilder;

    public OneKeyLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public PreferAccountIntent parseIntentData(Intent intent) {
        return new PreferAccountIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These three lookups must finish before the prefetch starts, since its listener opens the
        // dialog that reads them.
        authHelper = new AccountManager(activity, ((PreferAccountIntent) intentData).getPreferAccount());
        loginConfig = authHelper.getConfigStore().getLoginConfig();
        userStore = new CommonConfigStore(activity).getCommonConfig();

        // The listener always opens the dialog, even when mobile or carrier are null; in that case
        // the dialog is built without a service link.
        new PrefetchMobileTask(activity, ((PreferAccountIntent) intentData).getPreferAccount(), OnePassLoginMgr.getInstance().getCache(), new PrefetchMobileTask.PrefetchListener() {

            @Override
            public void onPrefetchResult(boolean cache, @Nullable String mobile, @Nullable String carrier) {
                forwardLoginResult(OneKeyLoginActivity.this, mobile, carrier);
            }
        }).onRetry(true, true);
    }

    private void showLoginDialog(@Nullable String mobile, @Nullable String carrier) {
        // The builder takes the profile items of channel state 7, the same channel whose icon
        // onBindIcon binds.
        viewBuilder = new LoginView.Builder(
                LoginChannelConfig.loadConfig(activity, ((PreferAccountIntent) intentData).getPreferAccount()).getChannelState(7).getProfileItems()
        ).setPreferAccount(((PreferAccountIntent) intentData).preferAccount)
                .setReason(((PreferAccountIntent) intentData).reason);
        // Example: a present mobile with an empty carrier skips the lookup, so the view opens with
        // no service link rather than an error, unlike the refresh path.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(carrier)) {
            CommonConfig.ServiceLink link = userStore.getServiceLink(carrier);
            if (link != null) {
                viewBuilder.setServiceLink(mobile, link.title, link.url, loginConfig.showServiceLink);
            }
        }

        loginView = new LoginView(
                activity,
                viewBuilder,
                new LoginView.Listener() {

                    @Override
                    public void onRefreshPrefetch() {
                        // Login data is set with (7, false) before a fresh prefetch; unlike
                        // onCreate, this prefetch passes 5 in place of the shared one-pass cache
                        // and starts with onRetry(false, false).
                        SdkContext.getInstance().setLoginData(7, false);
                        new PrefetchMobileTask(activity, ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount(), 5, new PrefetchMobileTask.PrefetchListener() {

                            @Override
                            public void onPrefetchResult(boolean cache, @Nullable String mobile, @Nullable String carrier) {
                                // An empty mobile or carrier ends with a toast suggesting another
                                // login method and leaves the current view untouched.
                                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(carrier)) {
                                    showSwitchLoginError(OneKeyLoginActivity.this, PluginHelper.getString(activity, R.string.netease_mpay__one_pass_login_fail_switch_other_login));
                                    return;
                                }
                                CommonConfig.ServiceLink link = getUserStore(OneKeyLoginActivity.this).getServiceLink(carrier);
                                // A carrier with no configured link gets the same toast, so the
                                // view is only updated when mobile, carrier and link are all
                                // present.
                                if (link == null) {
                                    showSwitchLoginError(OneKeyLoginActivity.this, PluginHelper.getString(activity, R.string.netease_mpay__one_pass_login_fail_switch_other_login));
                                    return;
                                }
                                // The update goes to the existing loginView, not the builder,
                                // because the view has already been built.
                                getLoginView(OneKeyLoginActivity.this).setServiceLink(mobile, link.title, link.url, getLoginConfig(OneKeyLoginActivity.this).showServiceLink);
                            }
                        }).onRetry(false, false);
                    }

                    @Override
                    public void onError(String error) {
                        showToast(OneKeyLoginActivity.this, error);
                    }

                    @Override
                    public void onPrivacyRuleClick() {
                        // Each rule click opens the linked page and logs an event named after the
                        // rule; the service rule and other rule handlers below follow the same
                        // pair.
                        openLink(LinkTargets.LinkTarget.GLOBAL_PRIVACY_RULE);
                        AnalyticsReporter.getInstance().reportActivityEvent(activity, "privacy_rule");
                    }

                    @Override
                    public void onServiceRuleClick() {
                        openLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                        AnalyticsReporter.getInstance().reportActivityEvent(activity, "service_rule");
                    }

                    @Override
                    public void onPause() {
                        // View pause and resume are forwarded to this controller's overrides,
                        // which also record trace events.
                        onPauseView();
                    }

                    @Override
                    public void onResume() {
                        onResumeView();
                    }

                    @Override
                    public void onBindIcon(ImageView imageView) {
                        // The channel config is reloaded on each bind rather than kept from
                        // showLoginDialog.
                        LoginChannelConfig.loadConfig(activity, ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount())
                                .getChannelState(7)
                                .bindIcon(activity, ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount(), imageView);
                    }

                    @Override
                    public boolean isCarrierAvailable() {
                        // Carrier availability is checked for the preferred account each time the
                        // view asks.
                        return PrefetchMobileTask.hasCarrierForAccount(activity, ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount());
                    }

                    @Override
                    public void onOnePassLogin(String token) {
                        // Exchanges the view's token through OnePassLoginTask; its callback ends
                        // in one of three outcomes: an order detail, an error or a user state.
                        new OnePassLoginTask(activity, ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount(), ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getReason(), ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getAppKey(), false, token, 5, new OnePassLoginTask.OnePassCallback() {

                            @Override
                            public void onOrderSuccess(OrderDetail orderDetail) {
                                // The order's success flag becomes the first LoginInfo field, with
                                // both other flags set true.
                                LoginInfo info = new LoginInfo(orderDetail.success, true, true);
                                // Example: a successful order leads to MobileRelatedLoginActivity
                                // with a GuideIntent that wraps a LoginIntent for the intent uid
                                // and orderId, plus the order url, message and details; the
                                // trailing argument is 1.
                                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileRelatedLoginActivity,
                                        new GuideIntent(
                                                new LoginIntent(
                                                        ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getUid(),
                                                        orderDetail.orderId,
                                                        null,
                                                        LoginIntent.MobileLoginFrom.LOGIN,
                                                        info),
                                                orderDetail.url, orderDetail.message, orderDetail.details), null, 1);
                            }

                            @Override
                            public void onError(TaskCallback.ErrorInfo errorType, String error) {
                                // On error the toast is shown first, then the view's loading state
                                // is cleared.
                                showLoginError(OneKeyLoginActivity.this, error);
                                getLoginView(OneKeyLoginActivity.this).hideLoading();
                            }

                            @Override
                            public void onUserState(String mobile, UserStateResp userState) {
                                handleUserState(mobile, userState);
                            }
                        }).execute();
                    }

                    @Override
                    public void onOtherRuleClick(String otherRuleUrl) {
                        // Other rule clicks open the URL supplied by the view rather than a
                        // LinkTargets entry.
                        openOtherRule(otherRuleUrl);
                        AnalyticsReporter.getInstance().reportActivityEvent(activity, "other_rule");
                    }

                    @Override
                    public void onMobileSubmit(final String mobile) {
                        // Empty input is rejected locally with a toast, so no MobileCheckTask is
                        // started.
                        if (AreaPhoneInput.isOnePassEmpty(mobile)) {
                            showPhoneError(OneKeyLoginActivity.this, PluginHelper.getString(activity, R.string.netease_mpay__login_input_mobile));
                            return;
                        }
                        new MobileCheckTask(
                                activity,
                                ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getPreferAccount(),
                                ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getReason(),
                                mobile,
                                false,
                                new TaskCallback<LoginInfo>() {
                                    // Starts MobileLoginActivity with a LoginIntent holding the
                                    // intent uid and the submitted mobile; its trailing argument
                                    // is 6, unlike the one-pass path's 1.
                                    private void startMobileLogin(final LoginInfo loginInfo) {
                                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileLoginActivity,
                                                new LoginIntent(
                                                        ((PreferAccountIntent) OneKeyLoginActivity.this.intentData).getUid(),
                                                        mobile,
                                                        null,
                                                        LoginIntent.MobileLoginFrom.LOGIN,
                                                        loginInfo),
                                                null, 6);
                                    }

                                    @Override
                                    public void onFailure(ErrorInfo errorType, String error) {
                                        // Check failures go to the base showError with the error
                                        // type and a null third argument.
                                        OneKeyLoginActivity.this.showError(errorType, error, null);
                                    }

                                    @Override
                                    public void onSuccess(final LoginInfo loginInfo) {
                                        // A verified LoginInfo starts the mobile login at once;
                                        // otherwise the start waits for the dialog's onAgree.
                                        if (!loginInfo.verified) {
                                            // The service rules must be accepted before the mobile login can go on
                                            new ServiceRuleDialog(activity, new ServiceRuleDialog.ServiceRuleListener() {
                                                @Override
                                                public void onAgree() {
                                                    startMobileLogin(loginInfo);
                                                }

                                                // Refusing starts nothing, so the user stays on this
                                                // screen.
                                                @Override
                                                public void onRefuse() {
                                                }

                                                @Override
                                                public void onServiceRuleClick() {
                                                    // The dialog's rule link reuses the same target and
                                                    // event as the view's own service rule click.
                                                    openLink(LinkTargets.LinkTarget.MOBILE_SERVICE_RULE);
                                                    AnalyticsReporter.getInstance().reportActivityEvent(activity, "service_rule");
                                                }
                                            }).show();
                                        } else {
                                            startMobileLogin(loginInfo);
                                        }
                                    }
                                }).execute();
                    }

                    @Override
                    public void onAgreeChanged(boolean isChecked) {
                        FlagConfig config = getAuthHelper(OneKeyLoginActivity.this).getConfigStore().getFlagConfig();
                        // Checked maps to priority 1 and unchecked to 2, and the config is saved
                        // back through the same config store.
                        config.priority = isChecked ? 1 : 2;
                        getAuthHelper(OneKeyLoginActivity.this).getConfigStore().saveFlagConfig(config);

                        // The analytics event is sent after the save, named agree or disagree.
                        if (isChecked) {
                            AnalyticsReporter.getInstance().reportActivityEvent(activity, "agree");
                        } else {
                            AnalyticsReporter.getInstance().reportActivityEvent(activity, "disagree");
                        }

                    }
                },
                buildLoginParams(loginConfig));
        loginView.show();
        // Login data (14, false) and the trace start are recorded only once the view is shown.
        SdkContext.getInstance().setLoginData(14, false);
        LoginTrace.traceLoginSpecTypeStart();
    }

    /**
     * Static bridge used by the onCreate prefetch listener to reach the private showLoginDialog.
     */
    public static void forwardLoginResult(OneKeyLoginActivity activity, String mobile, String carrier) {
        activity.showLoginDialog(mobile, carrier);
    }

    /**
     * Static getters like this one let the anonymous listeners read private fields through the
     * outer instance.
     */
    public static AccountManager getAuthHelper(OneKeyLoginActivity activity) {
        return activity.authHelper;
    }

    /**
     * This and the other get*IntentData accessors all return the same intentData object; only the
     * name differs.
     */
    public static IntentData getLoginIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getRelatedIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getPasswordIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getBindIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getUserIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getMobileIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getAccountIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    /**
     * Returns null until showLoginDialog has run.
     */
    public static LoginView getLoginView(OneKeyLoginActivity activity) {
        return activity.loginView;
    }

    public static LoginConfig getLoginConfig(OneKeyLoginActivity activity) {
        return activity.loginConfig;
    }

    public static CommonConfig getUserStore(OneKeyLoginActivity activity) {
        return activity.userStore;
    }

    /**
     * The four show* helpers all pass the message to the same toast call; only the name differs.
     */
    public static void showSwitchLoginError(OneKeyLoginActivity activity, String error) {
        activity.toast(error);
    }

    public static void showPhoneError(OneKeyLoginActivity activity, String error) {
        activity.toast(error);
    }

    public static void showLoginError(OneKeyLoginActivity activity, String error) {
        activity.toast(error);
    }

    public static void showToast(OneKeyLoginActivity activity, String error) {
        activity.toast(error);
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        // Pausing the view records the done trace with (1, 0).
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Resuming records the same (1, 0) done trace as pausing.
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    /**
     * Returns the same intentData as the accessors above.
     */
    public static IntentData getPrivacyIntentData(OneKeyLoginActivity activity) {
        return activity.intentData;
    }

    public static IntentData getAgreementIntentData(OneKeyLoginActivity oneKeyLoginActivity) {
        return oneKeyLoginActivity.intentData;
    }

    public static IntentData getSmsIntentData(OneKeyLoginActivity oneKeyLoginActivity) {
        return oneKeyLoginActivity.intentData;
    }

    public static IntentData getPhoneIntentData(OneKeyLoginActivity oneKeyLoginActivity) {
        return oneKeyLoginActivity.intentData;
    }
}
