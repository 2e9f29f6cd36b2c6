package com.netease.mpay;

import android.app.Activity;

import com.netease.mpay.aas.AASProxy;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.AuthCallbackIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.SignPayIntent;
import com.netease.mpay.task.GuestLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.ActivityTracker;

// The SDK's public API as its callers use it: one game's sign-in (login, logout, the user centre,
// the anti-addiction set-up), the error codes a game receives and the real-name status values.
public class MpayApi {
    Activity activity;
    final String appId;
    final String userId;
    final MpayConfig config;
    AuthenticationCallback authCallback;
    private AasExitGameCallback aasExitGameCallback;

    public MpayApi(Activity activity, String appId, String userId, MpayConfig config) {
        this.activity = activity;
        this.appId = appId;
        this.userId = userId;
        this.config = config;
        MpaySdkManager.getInstance().initSdk(activity, appId, userId, config);
    }

    // The activity the SDK's pages start from: the one on top, else the one the API was made with.
    private Activity topActivity() {
        Activity top = ActivityTracker.getInstance().getCurrentActivity();
        return top != null ? top : activity;
    }

    // An account still signed in from before logs in again with its stored token (MpayApi$10 takes
    // the answer); otherwise the SDK's login pages open.
    public void login(AuthenticationCallback callback) {
        authCallback = callback;
        AccountManager accountManager = new AccountManager(topActivity(), appId);
        AccountInfo account = accountManager.getAccountStore().getAccount(userId);
        if (account != null && account.active && !account.isTokenExpired()) {
            new GuestLoginTask(topActivity(), appId, userId, account, true, new MpayApi$10(this, account, null, accountManager), null).execute();
            return;
        }
        // As the SDK's other entries do: permissions and the app's login config first, then the pages.
        MpaySdkManager.getInstance().requestPermissions(topActivity(), appId, userId, config, () -> loginOriginal(this, null), null, null, new LoginCallbackWrapper.AuthCallbackWrapper(callback));
    }

    // The stored account could not log in: the login pages open for another.
    static void relogin(MpayApi api, Integer requestCode) {
        loginOriginal(api, requestCode);
    }

    // The SDK's own login pages, for the result that authCallback receives.
    static void loginOriginal(MpayApi api, Integer requestCode) {
        MpaySdkManager.getInstance().startLogin(api.topActivity(), new IntentData.CommonData(api.appId, api.userId, api.config), ActionIntent.ActionType2.DEFAULT, null, new ActivityNavigator.Options(true), api.authCallback, requestCode);
    }

    public boolean isLoggedIn() {
        return new AccountManager(topActivity(), appId).getAccountStore().getCurrent() != null;
    }

    // Signs the current account out of the SDK's store and tells the game.
    public void logout() {
        AccountManager accountManager = new AccountManager(topActivity(), appId);
        AccountInfo account = accountManager.getAccountStore().getCurrent();
        if (account == null) {
            return;
        }
        accountManager.getAccountStore().logout(account.accountId, userId);
        if (authCallback != null) {
            authCallback.onLogout(account.uid, false);
        }
    }

    // The SDK's user centre page, reporting to authCallback.
    public void openUserCenter() {
        ActivityNavigator.start(topActivity(), ActivityNavigator.ActivityClass.UserMessageCenter2Activity, new AuthCallbackIntent(new IntentData.CommonData(appId, userId, config), authCallback), null, null);
    }

    // A game's order paid at the SDK's check stand by the signed-in account; the callback gets the outcome.
    public void pay(String orderId, PaymentCallback callback) {
        AccountInfo account = new AccountManager(topActivity(), appId).getAccountStore().getAccount(userId);
        ActivityNavigator.start(topActivity(), MpaySdkManager.getSelectPayChannelActivity(topActivity(), appId), new SignPayIntent(new IntentData.CommonData(appId, userId, config), account != null ? account.uid : userId, orderId, null, false, callback), null, null);
    }

    public void initAAS(String gameId, String apiKey, String loginChannel, String appChannel, String udid, String mainHost, String sdkVersion) {
        AASProxy.getInstance().initMpayAAS(topActivity(), gameId, apiKey == null ? "" : apiKey, config);
        if (mainHost != null && !mainHost.isEmpty()) {
            AASProxy.getInstance().updateAasMainHost(mainHost);
        }
        AASProxy.getInstance().setLoginChannel(loginChannel);
    }

    public void setAasExitGameCallback(AasExitGameCallback callback) {
        aasExitGameCallback = callback;
    }

    public static class ErrorCode {
        // A task error as the game sees it: 1 logged out, 2 retryable, 3 any other failure
        // (the same mapping the SDK's other callbacks apply).
        public static int convertErrCode(TaskCallback.ErrorInfo errorInfo) {
            if (errorInfo == TaskCallback.ErrorInfo.ERR_LOGOUT) {
                return 1;
            }
            if (errorInfo == TaskCallback.ErrorInfo.ERR_RETRY) {
                return 2;
            }
            return 3;
        }
    }

    public static class RealnameStatus {
        // The statuses SetRealnameCallback reports: 0 already verified, 2 verified now, 1 cancelled,
        // 999 unknown. A real name is set for 0 and 2.
        public static boolean isSet(int status) {
            return status == 0 || status == 2;
        }
    }
}
