/*
 * Central singleton that starts the SDK's login, bind, credentials and helper flows. Most entry
 * points build an intent object from the caller's game data and hand it to ActivityNavigator, or
 * run a task and translate its callback for the caller. Typed login goes through startLoginByType,
 * which maps a numeric login type to an activity or an in-place flow, and results return through
 * notifyLoginResult to a ResultListener. Shared state includes the per-game configs stored by
 * initSdk, per-feature call times for rate limiting, the callback registries, and a static
 * API-available flag that updateApiState turns off and ResetApiStateTask turns back on.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.codescanner.QrScannerOptions;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActionIntentData;
import com.netease.mpay.intent.AccessTokenIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.ClientUsernameIntent;
import com.netease.mpay.intent.CredentialsIntent;
import com.netease.mpay.intent.ExtraOnePass;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginIntent;
import com.netease.mpay.intent.LoginIntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.PreferAccountIntent;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.intent.SetPasswordIntent;
import com.netease.mpay.intent.SmsVerifyIntent;
import com.netease.mpay.intent.TokenRetryIntent;
import com.netease.mpay.intent.UserTicketIntent;
import com.netease.mpay.intent.WebLinkData;
import com.netease.mpay.login.RestoreProxy;
import com.netease.mpay.login.OnePassLoginMgr;
import com.netease.mpay.login.activity.BattleNetAccountActivity;
import com.netease.mpay.login.activity.QrCodeLoginActivity;
import com.netease.mpay.pay.signpay.SignPayChannelCallback;
import com.netease.mpay.realname.FaceDetectHandler;
import com.netease.mpay.realname.GLFaceDetectData;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.realname.RealnameApi;
import com.netease.mpay.realname.RealnameBuilder;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.server.response.KeyValueResponse;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.server.task.LinkTask;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.DeviceInfoTask;
import com.netease.mpay.task.LinkTargets;
import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.task.UrsDeviceIdTask;
import com.netease.mpay.task.CachedTokenTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.CallbackRegistry;
import com.netease.mpay.widget.PermissionUtils;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.ActivityTracker;
import com.netease.mpay.widget.image.BitmapCache;
import com.netease.ntunisdk.ngplugin.common.DispatchTask;
import com.netease.ntunisdk.ngplugin.common.NgPushManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MpaySdkManager {

    /**
     * Called by handleLoginError when neither the SMS-verify screen nor the set-password screen is
     * started.
     */
    public static interface CancelListener {
        public void onCancel();
    }

    /**
     * Receives the localized reason a bind is refused by checkBindable.
     */
    public static interface ErrorListener {
        public void onError(String errMessage);
    }

    /**
     * Pending step that AasCheckCallback resumes after a successful account load.
     */
    public static interface ActionCallback {
        public void onAction();
    }

    /**
     * Receives login outcomes from notifyLoginResult, which calls it only when a request id was
     * also supplied.
     */
    public static interface ResultListener {
        public void onResult(int requestCode, int resultCode, Intent finishIntent, ActivityResult2 result);
    }

    /**
     * Mutable inputs for startLoginByType; the setters return this, so calls can be chained, for
     * example new LoginParams(t, false, false).fillFromAccount(a).setChannelId(c).
     */
    public static class LoginParams {
        public int loginType;
        public boolean autoLogin;
        public boolean showDialog;
        public @Nullable String userId;
        public @Nullable String token;
        public @Nullable String account;
        public @Nullable String channelId;
        public @Nullable Object extra;

        public LoginParams(int type, boolean autologin, boolean showdialog) {
            this.loginType = type;
            this.autoLogin = autologin;
            this.showDialog = showdialog;

            // extra is not set here and starts as null by Java's field default.
            this.userId = null;
            this.token = null;
            this.account = null;
            this.channelId = null;
        }

        /**
         * A null account leaves the fields unchanged; account is filled from the phone number, not
         * from a user name.
         */
        public LoginParams fillFromAccount(@Nullable AccountInfo accountInfo) {
            if (accountInfo != null) {
                this.userId = accountInfo.userId;
                this.token = accountInfo.token;
                this.account = accountInfo.phoneNumber;
            }
            return this;
        }

        public LoginParams setExtra(Object data) {
            this.extra = data;
            return this;
        }

        public LoginParams setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }
    }

    /**
     * Per-feature callback registries shared with other SDK components; clearSdkState empties only
     * authCallbacks and backgroundAuthCallbacks.
     */
    public CallbackRegistry<UCEntryCallback> ucEntryCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<AuthenticationCallback> authCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<BackgroundAuthenticationCallback> backgroundAuthCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<LinkTask.LinkCallback> serverCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<QrCodeScannerCallback> qrCodeCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<QrScannerOptions> qrScannerOptions = new CallbackRegistry<>();
    public CallbackRegistry<PaymentCallback> paymentCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<PermissionPresenter.PermissionListener> loginCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<GuestRecoverHandler.GuestRecoverCallback> logoutCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<SetRealnameCallback> setRealnameCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<MobileBindCallback> mobileBindCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<SignPayChannelCallback> signPayCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<GetCredentialsCallback> credentialsCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<UserTicketCallback> userTicketCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<QrCodeLoginActivity.Callback2> bindCallbacks = new CallbackRegistry<>();
    public CallbackRegistry<WebLinkData.LogoutCallback> webLoginCallbacks = new CallbackRegistry<>();

    /**
     * Hash of the activity that last called updateApiState; ResetApiStateTask compares against it
     * so that only the latest state change is reset.
     */
    static private int activeActivityHash = 0;
    public static int getActiveActivityHash() {
        return activeActivityHash;
    }
    public static Boolean debugEnabled = false;

    /**
     * Global gate read by checkEnterFrequency; while false, every named feature entry is rejected.
     */
    private static Boolean apiAvailable = true;

    @Nullable
    private RealnameApi realnameApi;
    private CommonMpayExtCallback extCallback;

    @NonNull
    private final HashMap<String, Long> lastCallTimes = new HashMap<>();
    @NonNull
    private final HashMap<String, MpayConfig> configs = new HashMap<>();
    private static volatile MpaySdkManager instance;

    private MpaySdkManager() {
    }

    public static void saveProtocolConfirm(UserProtocolCallback protocolCallback, String uid) {
        saveUserProtocol(protocolCallback, uid);
    }

    /**
     * An unknown game id yields a new default MpayConfig that is not stored, so each such call
     * returns a different instance.
     */
    public MpayConfig getConfig(String gameId) {
        MpayConfig config = configs.get(gameId);
        if (config == null) {
            config = new MpayConfig();
        }
        return config;
    }

    @Nullable
    public User getLoginUser(@NonNull Activity activity, @NonNull String gameId, @NonNull String userType) {
        AccountManager accountManager = new AccountManager(activity, gameId);
        AccountInfo accountInfo = accountManager.getAccountStore().getAccount(userType);
        if (accountInfo == null
                || !accountInfo.active) {
            return null;
        }
        AccountConfig accountConfig = accountManager.getAccountConfigStore().get();
        if (accountConfig == null) {
            return null;
        }
        User user = new User(accountConfig.uid, accountInfo);
        // A User with any of the three fields missing counts as not logged in.
        if (user.uid == null || user.token == null || user.devId == null) {
            return null;
        }
        return user;
    }

    @Nullable
    public RealnameApi getRealnameApi() {
        return realnameApi;
    }

    public boolean isApiAvailable() {
        return apiAvailable;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * instance, and the lock keeps two threads from creating two instances.
     */
    public static MpaySdkManager getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MpaySdkManager.class) {
            if (instance == null) {
                instance = new MpaySdkManager();
            }
            return instance;
        }
    }

    /**
     * Starts role-bind login after a one-pass mobile prefetch; the activity opens in every case,
     * including a failed prefetch.
     */
    public void startRoleBind(final Activity activity, IntentData.CommonData commonData, final ActionIntent.ActionType2 actionType, final String actionDesc, final ActivityNavigator.Options options, final AuthenticationCallback authCallback, final Integer requestCode) {
        final ActionIntent actionIntent = new ActionIntent(new AuthIntent(commonData, authCallback, null, false), actionType, actionDesc);
        new PrefetchMobileTask(activity, commonData.gameId, OnePassLoginMgr.getInstance().getQuickLoginRetryCount(), new PrefetchMobileTask.PrefetchListener() {
            @Override
            public void onPrefetchResult(boolean success, @Nullable String mobileInfo, @Nullable String prefetchCounter) {
                // Prefetch data is attached only when both strings are non-empty; the success flag
                // is passed along as reported.
                if (!TextUtils.isEmpty(mobileInfo)
                        && !TextUtils.isEmpty(prefetchCounter)) {
                    actionIntent.setExtraOnePass(new ExtraOnePass(mobileInfo, prefetchCounter, success));
                }

                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.RoleBindLoginActivity, actionIntent, options, requestCode);
            }
        }).onRetry(true, true);
    }

    /**
     * Returns the value it stored so that callers can use it inline.
     */
    public static Boolean setApiAvailable(Boolean value) {
        apiAvailable = value;
        return value;
    }

    /**
     * Maps a numeric login type to its login screen or in-place flow. The steps are: check the
     * channel config, divert to the web login page when the channel has an icon URL, record the
     * login data, then pick an activity in the switch. A type with no activity or an unusable
     * platform ends with a not-available message.
     */
    private void startLoginByType(Activity activity, AuthIntent authIntent, LoginParams loginParams, Integer requestId, ResultListener resultListener) {
        LoginChannelConfig config = LoginChannelConfig.loadConfig(activity, authIntent.getGameId());
        EntranceButton loginChannelConfig = config.findChannel(loginParams.loginType);
        // A channel disabled in the server config stops here, before SdkContext is updated.
        if (!loginChannelConfig.enabled) {
            new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available));
            return;
        }
        // A non-empty iconUrl is passed to setLoginInfo, so any type whose channel has one opens
        // WebLinksActivity instead of its own screen.
        if (!TextUtils.isEmpty(loginChannelConfig.iconUrl)) {
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WebLinksActivity,
                    new WebLinkData(authIntent.getCommonData(), LinkTargets.LinkTarget.WEB_LOGIN).setLoginInfo(loginChannelConfig.iconUrl, loginParams.userId, authIntent.isGuestBind), null, requestId);
            SdkContext.getInstance().setLoginData(loginParams.loginType, false);
            return;
        } else if (loginParams.loginType != 1
                && loginParams.loginType != 7
                && loginParams.loginType != 14
        ) {
            SdkContext.getInstance().setLoginData(loginParams.loginType, false);
        }

        String notAvailableMsg = null;
        ActivityNavigator.ActivityClass activityClass = null;
        // Defaults to the incoming intent; cases that need extra data replace it with a wrapping
        // intent.
        AuthIntent intent = authIntent;
        switch (loginParams.loginType) {
            case 1:
                activityClass = ActivityNavigator.ActivityClass.UrsLoginActivity;
                // extra is forwarded only when it is an ActionIntentData.Action2; any other object
                // is passed as null.
                intent = new ActionIntentData(authIntent, loginParams.token, loginParams.channelId, loginParams.userId, loginParams.extra instanceof ActionIntentData.Action2 ? (ActionIntentData.Action2)loginParams.extra : null);
                break;

            case 3:
                // Platform-backed types follow one pattern: an unusable platform leaves
                // activityClass null and sets the message shown after the switch.
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    break;
                }
                activityClass = ActivityNavigator.ActivityClass.WeiboSSOLoginActivity;
                break;

            case 4:
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                } else {
                    activityClass = ActivityNavigator.ActivityClass.FacebookLoginActivity;
                    // account comes from the phone number when fillFromAccount was used.
                    intent = new ClientUsernameIntent(authIntent, loginParams.account);
                }
                break;

            case 5:
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                } else {
                    activityClass = ActivityNavigator.ActivityClass.GoogleLoginActivity;
                    // Only this case uses showDialog and autoLogin.
                    intent = new TokenRetryIntent(authIntent, loginParams.showDialog, loginParams.autoLogin);
                }
                break;

            case 10:
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    break;
                }
                activityClass = ActivityNavigator.ActivityClass.QQLoginActivity;
                break;

            case 9:
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    break;
                }
                // When PackageUtils reports the app is not installed, the QR-code login activity
                // is chosen instead of the app login activity.
                if (!PackageUtils.isWeixinInstalled(activity)) {
                    activityClass = ActivityNavigator.ActivityClass.WxQrCodeLoginActivity;
                    break;
                }
                activityClass = ActivityNavigator.ActivityClass.WeixinLoginActivity;
                break;

            case 7:
                activityClass = ActivityNavigator.ActivityClass.EnterMobileActivity;
                // Types 7 and 14 build the same intent and differ only in the activity they open.
                intent = new PreferAccountIntent(authIntent, loginParams.token, loginParams.channelId);
                break;

            case 14:
                activityClass = ActivityNavigator.ActivityClass.EnterMobile2Activity;
                intent = new PreferAccountIntent(authIntent, loginParams.token, loginParams.channelId);
                break;

            case 18: {
                // do/while(false) allows an early break from the usability check without leaving
                // the case.
                do {
                    if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                        activityClass = null;
                        notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                        break;
                    }
                    activityClass = ActivityNavigator.ActivityClass.BattleNetLoginActivity;
                } while (false);

                break;
            }

            case 19:
                // Installation is checked before usability, so a missing app shows the install
                // message rather than the generic one.
                if (!PackageUtils.isYixinInstalled(activity)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_yixin_not_installed);
                } else {
                    if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                        activityClass = null;
                        notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    } else {
                        activityClass = ActivityNavigator.ActivityClass.YiXinLoginActivity;
                    }
                }
                break;

            case 23:
                // Types 23 and 24 check isPlatformInstalled first, each with its own not-installed
                // message.
                if (!SdkSupport.isPlatformInstalled(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_mowang_not_installed);
                } else {
                    if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                        activityClass = null;
                        notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    } else {
                        activityClass = ActivityNavigator.ActivityClass.MoWangLoginActivity;
                    }
                }
                break;

            case 24: {
                if (!SdkSupport.isPlatformInstalled(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_dashen_not_installed);
                } else {
                    if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                        activityClass = null;
                        notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    } else {
                        // the login activity needs an access token fetched first
                        // On a task error or an empty value, only the not-available message is
                        // shown and no activity opens.
                        new DeviceInfoTask(activity, authIntent.getGameId(), new TaskCallback<StringValue2>() {
                            @Override
                            public void onFailure(TaskCallback.ErrorInfo errorInfo, String errorDetail) {
                                // A task failure shows the generic not-available text; no activity
                                // starts.
                                new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available));
                            }

                            @Override
                            public void onSuccess(StringValue2 response) {
                                String accessToken = response.value;
                                if (!TextUtils.isEmpty(accessToken)) {
                                    AccessTokenIntent intent = new AccessTokenIntent(authIntent, accessToken);
                                    ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.DaShenLoginActivity, intent, null, requestId);
                                } else {
                                    new Alerter(activity).showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available));
                                }
                            }
                        }).execute();
                        // Returns at once because any activity starts from the task callback, and
                        // the shared start code after the switch must not run as well.
                        return;
                    }
                }
                break;
            }

            // Types 29, 17, 22 and 25 have no platform check and always open their activity.
            case 29:
                activityClass = ActivityNavigator.ActivityClass.KKLoginActivity;
                break;

            // guest login
            case 2: {
                // Type 2 logs in without a screen, and the helper's callback reports the result
                // through loginWithResult.
                new GuestSdLoginHelper(activity, authIntent.getGameId(), authIntent.getUserType(), authIntent.getMpayConfig(), new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo errorInfo, String errorDetail) {
                        // A deleted account only shows a message and reports no result to the
                        // listener.
                        if (errorInfo == TaskCallback.ErrorInfo.ERR_ACCOUNT_HAS_BEEN_DELETED) {
                            new Alerter(activity).showMessage(
                                    PluginHelper.getString(activity, R.string.netease_mpay__login_guest_account_has_been_deleted_tips),
                                    PluginHelper.getString(activity, R.string.netease_mpay__ok));
                        } else {
                            // Any other error becomes a ReLoginResult that carries the error
                            // detail and false.
                            loginWithResult(MpaySdkManager.this, activity, authIntent, new ReLoginResult(errorDetail, false), requestId, resultListener);
                        }
                    }

                    @Override
                    public void onSuccess(String uid, UserStateResp userState) {
                        loginWithResult(MpaySdkManager.this, activity, authIntent, new LoginResult(uid, userState), requestId, resultListener);
                    }
                }).startLogin();
                // Returns because the helper delivers the result asynchronously instead of the
                // activity start below.
                return;
            }

            case 17:
                activityClass = ActivityNavigator.ActivityClass.QrCodeLoginActivity;
                break;

            // this channel is always reported as unavailable
            case 20:
                activityClass = null;
                notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                break;

            case 21:
                if (!SdkSupport.isPlatformUsable(activity, loginParams.loginType)) {
                    activityClass = null;
                    notAvailableMsg = PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available);
                    break;
                }
                activityClass = ActivityNavigator.ActivityClass.DouYinLoginActivity;
                break;

            case 22:
                activityClass = ActivityNavigator.ActivityClass.AppleLoginActivity;
                break;

            case 25:
                activityClass = ActivityNavigator.ActivityClass.UrsOAuthLoginActivity;
                break;

            // Unknown types leave activityClass null and fall through to the generic not-available
            // message.
            default:
                break;
        }
        // notAvailableMsg is still null when a case set no message, such as the default branch, so
        // the generic text is used then.
        if (activityClass != null) {
            ActivityNavigator.start(activity, activityClass, intent, null, requestId);
        } else {
            new Alerter(activity).showWindowText(notAvailableMsg == null ? PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available) : notAvailableMsg);
        }
    }

    /**
     * Returns the shared GlobalConfig list itself when there is nothing to add, so a change to
     * that result changes the shared list; otherwise it returns a new list with the extra items
     * appended.
     */
    public ArrayList<PermissionUtils.PermissionItem> mergePermissions(PermissionUtils.PermissionItem[] additionalItems) {
        if (additionalItems == null || additionalItems.length == 0) {
            return GlobalConfig.permissionItems;
        }

        ArrayList<PermissionUtils.PermissionItem> permissionItems = new ArrayList<>(GlobalConfig.permissionItems);
        permissionItems.addAll(Arrays.asList(additionalItems));
        return permissionItems;
    }

    /**
     * Per-feature rate limiter: true for a null name; false when the API gate is off or the same
     * name was accepted less than 1000 ms ago. The time is recorded only on acceptance, so with a
     * call accepted at 5000 ms, a call at 5600 is rejected and one at 6000 is accepted.
     */
    public boolean checkEnterFrequency(String futureName) {
        String dbgMsg;
        // do/while(false) sends both rejections to the shared log-and-return-false tail.
        do {
            if (futureName == null) {
                return true;
            }

            if (!apiAvailable) {
                dbgMsg = "Enter " + futureName + " failed, api is not available";
                break;
            }

            Long lastCallTime = lastCallTimes.get(futureName);
            // elapsedRealtime counts from boot and ignores wall-clock changes, so setting the
            // device clock cannot lift or extend the throttle.
            if (lastCallTime != null && SystemClock.elapsedRealtime() - lastCallTime < 1000) {
                dbgMsg = "Enter " + futureName + " too frequent";
                break;
            }

            // Rejected calls never reach here, so repeated rejected calls do not push the window
            // forward.
            lastCallTimes.put(futureName, SystemClock.elapsedRealtime());
            return true;
        } while (false);

        Logger2.debug(dbgMsg);
        return false;
    }

    /**
     * Resets the account loader, analytics, server mode and image cache, then empties the two auth
     * registries; a null activity still clears everything and passes null to
     * ActivityTracker.release.
     */
    public void clearSdkState(Activity activity) {
        AccountLoader.getInstance(activity).reset();
        AnalyticsReporter.getInstance().stop(activity);
        GlobalConfig.resetServerMode();
        BitmapCache.getInstance().clear();

        this.releaseCallbacks(authCallbacks);
        this.releaseCallbacks(backgroundAuthCallbacks);
        ActivityTracker.getInstance().release(
                activity != null ? activity.getApplication() : null
        );
    }

    /**
     * Reports through callback.isAuthValid, and a null callback makes no call. Among battle-net
     * types only 18 is checked, and the others return without a callback; an unusable platform
     * gives code 8, a missing account or token gives 1, and otherwise the check is delegated.
     */
    public void checkAuthValid(Activity activity, IntentData.CommonData commonData, int type, CheckAuthValidCallback callback) {
        do {
            if (callback == null) {
                break;
            }

            if (LoginType.isBattleNetType(type)) {
                if (18 != type) {
                    break;
                }

                if (!SdkSupport.isPlatformUsable(activity, 18)) {
                    callback.isAuthValid(8, false);

                    break;
                }

                AccountManager accountManager = new AccountManager(activity, commonData.gameId);
                AccountInfo accountInfo = accountManager.getAccountStore().getAccount(commonData.userType);
                if (accountInfo == null ||
                        TextUtils.isEmpty(accountInfo.extAccessToken)) {
                    callback.isAuthValid(1, false);
                    break;
                }

                BattleNetAccountActivity.checkAuthValid(accountInfo.extAccessToken, callback);
                break;
            }

            // Non-battle-net types get code 4 with false.
            callback.isAuthValid(4, false);
        } while (false);
    }

    /**
     * Each failing check calls onFail once with its own reason; a special type other than 9, 18 or
     * 21 leaves the loop without any callback.
     */
    public void getCredentials(Activity activity, IntentData.CommonData commonData, int type, GetCredentialsCallback callback) {
        do {
            if (callback == null) {
                break;
            }

            if (!LoginType.isSpecialType(type)) {
                callback.onFail(GetCredentialsErrCode.TYPE_NOT_SUPPORT);
                break;
            }

            // Type 9 checks installation before usability, and the two failures give different
            // error codes.
            if (9 == type) {
                if (!PackageUtils.isWeixinInstalled(activity)) {
                    callback.onFail(GetCredentialsErrCode.NOT_INSTALLED);
                    break;
                }

                if (!SdkSupport.isPlatformUsable(activity, 9)) {
                    callback.onFail(GetCredentialsErrCode.NOT_INITIALIZED);
                    break;
                }

                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.WeixinGetCredentialsActivity, new CredentialsIntent(commonData, callback), null ,null);
                break;
            }

            if (18 == type) {
                if (!SdkSupport.isPlatformUsable(activity, 18)) {
                    callback.onFail(GetCredentialsErrCode.NOT_INITIALIZED);
                    break;
                }

                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.BattleNetGetCredentialsActivity, new CredentialsIntent(commonData, callback), null ,null);
                break;
            }

            if (21 == type) {
                if (!SdkSupport.isPlatformUsable(activity, 21)) {
                    callback.onFail(GetCredentialsErrCode.NOT_INITIALIZED);
                    break;
                }

                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.DouYinGetCredentialsActivity, new CredentialsIntent(commonData, callback), null ,null);
                break;
            }
        } while (false);
    }

    /**
     * Refreshes the stored accounts before the login screen reads them; the channel config then
     * decides whether a mobile prefetch runs first.
     */
    public void startLogin(final Activity activity, IntentData.CommonData commonData, ActionIntent.ActionType2 actionType, String actionDesc, final ActivityNavigator.Options options, AuthenticationCallback authCallback, final Integer requestCode) {
        AccountManager accountManager = new AccountManager(activity, commonData.gameId);
        accountManager.getAccountStore().refresh(activity);
        final ActionIntent actionIntent = new ActionIntent(new AuthIntent(commonData, authCallback, null, false), actionType, actionDesc);

        LoginChannelConfig config = LoginChannelConfig.loadConfig(activity, commonData.gameId);
        EntranceButton oneKeyLoginConfig = config.findChannel(26);

        // A Urs display mode or an enabled channel 26 opens the login screen at once, with no
        // prefetch data.
        if (LoginChannelConfig.ChannelTypeCheck.isUrsType(config.displayMode)
                || oneKeyLoginConfig.enabled) {
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.LoginActivity, actionIntent, options, requestCode);
            return;
        }

        // Otherwise login opens only after the prefetch reports back, in the same way as
        // startRoleBind.
        new PrefetchMobileTask(activity, commonData.gameId, OnePassLoginMgr.getInstance().getQuickLoginRetryCount(), new PrefetchMobileTask.PrefetchListener() {
            @Override
            public void onPrefetchResult(boolean success, @Nullable String mobileInfo, @Nullable String prefetchCounter) {
                if (!TextUtils.isEmpty(mobileInfo)
                        && !TextUtils.isEmpty(prefetchCounter)) {
                    actionIntent.setExtraOnePass(new ExtraOnePass(mobileInfo, prefetchCounter, success));
                }

                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.LoginActivity, actionIntent, options, requestCode);
            }
        }).onRetry(true, true);
    }

    /**
     * Builds the AuthIntent with true as its last argument, the same flag startLoginWithType uses;
     * startLoginWithParams passes false.
     */
    public void startBind(final Activity activity, IntentData.CommonData commonData, boolean isGpQuick, AuthenticationCallback authCallback, final ActivityNavigator.Options options, Integer requestCode) {
        AuthIntent authIntent = new AuthIntent(commonData, authCallback, null, true);
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.BindActivity, new LoginIntentData(authIntent, isGpQuick), options, requestCode);
    }

    /**
     * Rebuilds the AuthIntent with a null user id and turns off auto-login and the dialog. No
     * ResultListener is given, so notifyLoginResult forwards nothing from this path, including
     * guest logins.
     */
    public void startLoginWithType(Activity activity, AuthIntent authIntent, int loginType, Integer requestId) {
        AuthIntent newAuthIntent = new AuthIntent(authIntent.getCommonData(), authIntent.authCallback, null, true);
        this.startLoginByType(activity, newAuthIntent, new LoginParams(loginType, false, false), requestId, null);
    }

    /**
     * Only ERR_SMS_VERIFY and ERR_SET_PASS with an account that has a non-empty userId open a
     * follow-up screen; every other case, including a null account, calls cancelListener if one is
     * given.
     */
    public void handleLoginError(Activity activity, AuthIntent authIntent, TaskCallback.ErrorInfo errorInfo, @Nullable AccountInfo accountInfo, final ActivityNavigator.Options options, Integer requestCode, CancelListener cancelListener) {
        boolean canceled = true;
        switch (errorInfo) {
            case ERR_SMS_VERIFY:
                if (accountInfo == null
                        || TextUtils.isEmpty(accountInfo.userId)) {
                    break;
                }

                canceled = false;
                MpaySdkManager.getInstance().startMobileVerify(activity, new SmsVerifyIntent(authIntent, accountInfo.userId, accountInfo.uid, true), options, requestCode);
                break;

            case ERR_SET_PASS:
                if (accountInfo == null
                        || TextUtils.isEmpty(accountInfo.userId)) {
                    break;
                }

                canceled = false;
                MpaySdkManager.getInstance().startSetPassword(activity, new SetPasswordIntent(authIntent, accountInfo.userId, accountInfo.phoneNumber, accountInfo.token, true, LoginIntent.MobileLoginFrom.LOGIN), options, requestCode);
                break;

            default:
                break;
        }

        if (canceled
                && cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    /**
     * processResult runs in all cases; its result is forwarded only when both requestId and
     * resultListener are non-null.
     */
    private void notifyLoginResult(Activity activity, AuthIntent authIntent, ActivityResult2 result, Integer requestId, ResultListener resultListener) {
        ActivityResult2 processedResult = authIntent.processResult(activity, result);
        if (requestId != null
                && resultListener != null) {
            resultListener.onResult(requestId, processedResult.getResultCode(), processedResult.toIntent(), processedResult);
        }
    }

    /**
     * Carries loginParams.userId into the AuthIntent with a false flag, unlike startLoginWithType.
     */
    public void startLoginWithParams(Activity activity, AuthIntent acquiredAuthIntent, @NonNull LoginParams loginParams, Integer requestId, ResultListener resultListener) {
        AuthIntent newAuthIntent = new AuthIntent(acquiredAuthIntent.getCommonData(), acquiredAuthIntent.authCallback, loginParams.userId, false);
        this.startLoginByType(activity, newAuthIntent, loginParams, requestId, resultListener);
    }

    /**
     * Checks the user state in a fixed order: SMS verify, required bind, then security limit. Only
     * the first match acts, and a state that matches none reports its LoginResult directly.
     */
    public void handleLoginResponse(Activity activity, AuthIntent authIntent, String uid, UserStateResp userState, ActivityNavigator.Options options, Integer requestId, ResultListener resultListener) {
        if (userState.needsSmsVerify()) {
            MpaySdkManager.getInstance().startMobileVerify(activity, new SmsVerifyIntent(authIntent, userState.phoneNumber, userState.displayPhone(), false), options, requestId);
        } else if (userState.isBindRequired()) {
            MpaySdkManager.getInstance().startSetPassword(activity, new SetPasswordIntent(authIntent, userState.phoneNumber, userState.lastMessage, userState.channelCode, userState.bindRequired, LoginIntent.MobileLoginFrom.LOGIN), options, requestId);
        } else if (userState.hasSecurityLimit()) {
            // The template is filled with userState.lastMessage.
            String message = String.format(PluginHelper.getString(activity, R.string.netease_mpay__login_mobile_guide_set_security_template), userState.lastMessage);
            String negativeStr = PluginHelper.getString(activity, R.string.netease_mpay__try_next_time);
            // Either button finishes with the same LoginResult: this one at once, the positive one
            // after the web page reports back through WebLinkCallback.
            DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginWithResult(MpaySdkManager.this, activity, authIntent, new LoginResult(uid, userState), requestId, resultListener);
                }
            };
            String positiveStr = PluginHelper.getString(activity, R.string.netease_mpay__login_do_set);
            DialogInterface.OnClickListener positiveListener = new WebLinkClickListener(this, activity, authIntent, uid, userState, requestId, resultListener);
            new Alerter(activity).createAlert(message, positiveStr, positiveListener, negativeStr, negativeListener, false);
        } else {
            this.notifyLoginResult(activity, authIntent, new LoginResult(uid, userState), requestId, resultListener);
        }
    }

    public void startSetPassword(Activity activity, SetPasswordIntent setPasswordIntent, ActivityNavigator.Options options, Integer requestCode) {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileSetPassActivity, setPasswordIntent, options, requestCode);
    }

    public void startMobileVerify(Activity activity, SmsVerifyIntent smsVerifyIntent, ActivityNavigator.Options options, Integer requestCode) {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.MobileVerifyActivity, smsVerifyIntent, options, requestCode);
    }

    public void notifyAgreeProtocol(Activity activity, String uid) {
        // Returns early when the SDK presence check is false, so no protocol callback is
        // dispatched.
        if (!SdkSupport.isNeteaseSdkPresent()) {
            return;
        }

        Logger2.debug("Enter notifyAgreeProtocol");

        UserProtocolCallback protocolCallback = MpayConfig.getUserProtocolCallback();
        if (protocolCallback != null) {
            // Posting to the main looper runs the protocol callback on the UI thread whichever
            // thread calls this.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(new DispatchTask(4, protocolCallback, uid));
        }
    }

    /**
     * Builds the common data with the fixed user type "webLogin" and the given config.
     */
    public void startCbgLogin(Activity activity, String gameId, MpayConfig mpayConfig, MpayRouteManager.CbgLoginRequest cbgLoginRequest, UserTicketCallback userTicketCallback, Integer requestCode) {
        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.CBGLoginActivity,
                new UserTicketIntent(new IntentData.CommonData(gameId, "webLogin", mpayConfig),
                        userTicketCallback, cbgLoginRequest), null, requestCode);
    }

    /**
     * Attaches the tracker, builds the real-name API if its module is present, stores the config
     * for getConfig, then initializes the restore and one-pass managers with the same values.
     */
    public void initSdk(Activity activity, String gameId, String userType, MpayConfig config) {
        ActivityTracker.getInstance().attach(activity);

        boolean realNameEnabled = true;
        // Probing a class by name decides whether the real-name module is present; when it is
        // absent, getRealnameApi returns null.
        try {
            Class.forName("com.netease.mpay.realname.activity.BaseActivity");
        } catch (Exception e) {
            realNameEnabled = false;
            Logger2.debug("real name sdk NOT installed");
        }
        realnameApi = (
                realNameEnabled
                ? (new RealnameBuilder(gameId, userType, "netease")).getApi()
                : null
        );

        // A later call for the same game id replaces the stored config.
        synchronized (configs) {
            configs.put(gameId, config);
        }
        RestoreProxy.getInstance().init(activity, gameId, userType, config);
        OnePassLoginMgr.getInstance().init(activity, gameId, userType, config);
    }

    /**
     * Merges extra permissions with the defaults and wraps everything the later steps need in a
     * LoginRetryCallback; the flag passed is true when there is no login callback or the callback
     * is enabled.
     */
    public void requestPermissions(final Activity activity, final String gameId, final String userType, final MpayConfig mpayConfig, ActionCallback actionCallback, PermissionUtils.PermissionItem[] additionalPermissions, Integer requestCode, final LoginCallbackWrapper loginCallback) {
        ArrayList<PermissionUtils.PermissionItem> permissionItems = mergePermissions(additionalPermissions);
        PermissionUtils.requestPermissions(activity, gameId, userType, mpayConfig, permissionItems, (loginCallback == null || loginCallback.isCallbackEnabled()), new LoginRetryCallback(this, activity, gameId, loginCallback, userType, mpayConfig, requestCode, actionCallback));
    }

    /**
     * Task errors are mapped to caller codes: ERR_RETRY to 2, ERR_LOGOUT to 1, and anything else
     * to 3; caching and retry are enabled before execute.
     */
    public void getUrsDeviceId(@NonNull Activity activity, @NonNull String gameId, @NonNull String isoCode, @NonNull final UrsDeviceIdCallback callback) {
        (new UrsDeviceIdTask(activity, gameId, isoCode, new TaskCallback<KeyValueResponse>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                int externalErrCode = 3;
                switch (errorInfo) {
                    case ERR_RETRY:
                        externalErrCode = 2;
                        break;

                    case ERR_LOGOUT:
                        externalErrCode = 1;
                        break;

                    default:
                        break;
                }
                callback.onFailure(externalErrCode, errorMessage);
            }

            @Override
            public void onSuccess(KeyValueResponse response) {
                callback.onSuccess(response.key, response.value);
            }
        })).enableCache().enableRetry().execute();
    }

    /**
     * Without faceDetectData, setCustomVerifyData is not called before starting.
     */
    public void startFaceDetect(@NonNull Activity activity, @NonNull String gameId, @NonNull String userType, @Nullable GLFaceDetectData faceDetectData, @NonNull RealNameCallback callback) {
        FaceDetectHandler handler = new FaceDetectHandler(activity, gameId, userType);
        // A null faceDetectData skips the custom verify data and verifies with the handler's own
        // setup.
        if (faceDetectData != null) {
            handler.setCustomVerifyData(faceDetectData);
        }
        handler.verify(callback);
    }

    /**
     * Looks up the stored account by userId and fetches a ticket; errors pass through
     * MpayApi.ErrorCode.convertErrCode before reaching the caller.
     */
    public void getUserTicket(@NonNull Activity activity, @NonNull String gameId, @NonNull String userId, boolean showLoading, @NonNull final UserTicketCallback callback) {
        CachedTokenTask task = new CachedTokenTask(activity, gameId, userId, new AccountManager(activity, gameId).getAccountStore().getAccount(userId), new TaskCallback<StringValue2>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                int errCode = MpayApi.ErrorCode.convertErrCode(errorInfo);
                callback.onFailure(errCode, errorMessage);
            }

            @Override
            public void onSuccess(StringValue2 response) {
                callback.onSuccess(response.value);
            }
        });
        // showLoading false makes the task silent; retry is enabled whatever showLoading is.
        if (!showLoading) {
            task.setSilent();
        }
        task.enableRetry();
        task.execute();
    }

    /**
     * Records the calling activity's hash and the new state. Turning the API off schedules a reset
     * after 3000 ms that applies only if the active hash is unchanged: off from A and then off
     * from B within 3 s means A's task does nothing and B's re-enables. new Handler() uses the
     * calling thread's looper, so the caller needs one, as the main thread has.
     */
    public void updateApiState(Activity currentActivity, boolean apiState) {
        Logger2.info(String.format("updateApiState : %b, ", apiState) + currentActivity);
        activeActivityHash = currentActivity.hashCode();
        apiAvailable = apiState;
        if (!apiState) {
            Handler handler = new Handler();
            ResetApiStateTask task = new ResetApiStateTask(activeActivityHash);
            handler.postDelayed(task, 3000);
        }
    }

    public void setExtCallback(CommonMpayExtCallback extCallback) {
        this.extCallback = extCallback;
    }

    /**
     * Passes uid straight to saveConfirmByUid.
     */
    private static void saveUserProtocol(UserProtocolCallback userProtocolCallback, String uid) {
        userProtocolCallback.saveConfirmByUid(uid);
    }

    /**
     * The alt-layout flag in the stored login config selects the variant activity;
     * getPayResultActivity applies the same rule.
     */
    @NonNull
    public static ActivityNavigator.ActivityClass getSelectPayChannelActivity(@NonNull Activity from, @NonNull String gameId) {
        AccountManager accountManager = new AccountManager(from, gameId);
        if (accountManager.getConfigStore().getLoginConfig().useAltLayout) {
            return ActivityNavigator.ActivityClass.SelectPayChannel2Activity;
        }
        return ActivityNavigator.ActivityClass.SelectPayChannelActivity;
    }

    @NonNull
    public static ActivityNavigator.ActivityClass getPayResultActivity(@NonNull Activity from, @NonNull String gameId) {
        AccountManager accountManager = new AccountManager(from, gameId);
        if (accountManager.getConfigStore().getLoginConfig().useAltLayout) {
            return ActivityNavigator.ActivityClass.PayResult2Activity;
        }
        return ActivityNavigator.ActivityClass.PayResultActivity;
    }

    /**
     * Static bridge that lets anonymous classes and separate listener classes reach the private
     * notifyLoginResult.
     */
    public static void loginWithResult(MpaySdkManager sdkManager, Activity activity, AuthIntent authIntent, ActivityResult2 result, Integer requestId, ResultListener resultListener) {
        sdkManager.notifyLoginResult(activity, authIntent, result, requestId, resultListener);
    }

    /**
     * The raw type accepts any registry; a null one is skipped.
     */
    private void releaseCallbacks(CallbackRegistry callbacks) {
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    /**
     * Log entries are dropped while no ext callback is set.
     */
    public void saveClientLog(@NonNull String action, @NonNull String description, @Nullable Map<String, String> kvs) {
        if (null != this.extCallback) {
            this.extCallback.onSaveClientLog(action, description, kvs);
        }
    }

    /**
     * A null list is ignored. Any exception while collecting userIds or updating NgPushManager is
     * logged, not thrown.
     */
    public void cacheAccountNames(List<AccountInfo> accounts) {
        if (accounts == null) {
            return;
        }

        try {
            ArrayList<String> accountNames = new ArrayList<>();
            // A null element throws inside this try, so NgPushManager is not updated for that
            // call.
            for (AccountInfo accountInfo : accounts) {
                accountNames.add(accountInfo.userId);
            }
            NgPushManager.updateAccountList(accountNames);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Returns true only for an active guest account logged in by type 2 with uid and device key
     * present, a clickable channel-2 state and at least one available channel. Each failed check
     * sends its own message to the optional listener and returns false.
     */
    public boolean checkBindable(Activity activity, String gameId, String userType, @Nullable ErrorListener errorListener) {
        // check bindable
        LoginChannelConfig loginChannelConfig = LoginChannelConfig.loadConfig(activity, gameId);
        AccountManager accountManager = new AccountManager(activity, gameId);
        AccountInfo accountInfo = accountManager.getAccountStore().getAccount(userType);
        AccountConfig accountConfig = accountManager.getAccountConfigStore().get();
        if (accountConfig == null
                || accountConfig.uid == null
                || accountConfig.deviceKey == null
                || accountInfo == null
                || !accountInfo.guest
                || !accountInfo.active) {
            if (errorListener != null) {
                errorListener.onError(PluginHelper.getString(activity, R.string.netease_mpay__err_no_login));
            }
            return false;
        }
        // A guest flag alone is not enough; the stored login type must also be 2.
        if (2 != accountInfo.loginType) {
            if (errorListener != null) {
                errorListener.onError(PluginHelper.getString(activity, R.string.netease_mpay__login_err_no_support_bind));
            }
            return false;
        }
        if (!LoginChannelConfig.loadConfig(activity, gameId).getChannelState(2).clickable) {
            if (errorListener != null) {
                errorListener.onError(PluginHelper.getString(activity, R.string.netease_mpay__login_bind_disabled));
            }
            return false;
        }
        ArrayList<EntranceButton> channels = loginChannelConfig.getAvailableChannels(activity);
        if (channels == null
                || channels.size() < 1) {
            if (errorListener != null) {
                errorListener.onError(PluginHelper.getString(activity, R.string.netease_mpay__login_bind_disabled));
            }
            return false;
        }
        return true;
    }

    /**
     * Delayed task from updateApiState; stateId is the active activity hash when the task was
     * scheduled.
     */
    public static class ResetApiStateTask implements Runnable {

        int stateId;

        public ResetApiStateTask(int stateId) {
            this.stateId = stateId;
        }

        @Override
        public void run() {
            // A different hash means a later updateApiState call now owns the state, so this task
            // leaves it alone.
            if (stateId != getActiveActivityHash()){
                return;
            }
            Logger2.info("reset ApiAvailable to true");
            setApiAvailable(true);
        }
    }
}
