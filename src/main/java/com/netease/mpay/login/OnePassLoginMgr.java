/*
 * Keeps one process-wide manager for one-pass mobile quick login that reports quick-pass analytics
 * events, reads the quick-login retry limit from stored login config, and uploads a prefetched
 * mobile number to the server when the stored upload state asks for it. init must run before the
 * logging, retry and upload methods, because they use the activity and AccountManager it sets, and
 * getInstance alone leaves those fields null. The number given to setSnsapiMobile is the state
 * that handleSnsapiMobile and uploadSnsapiMobile share. If it is still empty, a forced prefetch
 * runs first and its listener then calls uploadSnsapiMobile.
 */
package com.netease.mpay.login;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.data.config.MobileUploadState;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.task.MobileLoginTask;
import com.netease.mpay.task.PrefetchMobileTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;

import java.util.HashMap;

public class OnePassLoginMgr {
    /**
     * Volatile together with the double-checked lock in getInstance makes sure another thread
     * never sees a half-built instance.
     */
    private static volatile OnePassLoginMgr instance;

    @NonNull
    private Activity activity;
    @NonNull
    private String gameId;
    @NonNull
    private String gameKey;
    @NonNull
    private MpayConfig config;
    @NonNull
    private AccountManager accountManager;
    /**
     * Unlike the other fields this one can stay null, since it is only set by setSnsapiMobile with
     * a non-empty value.
     */
    private String snsapiMobile;

    /**
     * The constructor sets no fields, so the returned instance is unusable for most calls until
     * init has run.
     */
    public static OnePassLoginMgr getInstance() {
        if (instance == null) {
            synchronized (OnePassLoginMgr.class) {
                if (instance == null) {
                    instance = new OnePassLoginMgr();
                }
            }
        }
        return instance;
    }

    /**
     * Uses api_type 3, outside the 0 to 2 range of the start and end events, and sends the flag as
     * 1 or 0 rather than a boolean.
     */
    public void logShouldQuickLogin(boolean shouldLogin) {
        Logger2.debug("OnePassLoginMgr: logShouldQuickLogin: shouldQuickLogin=" + shouldLogin);
        HashMap<String, Object> props = new HashMap<>();
        props.put("api_type", 3);
        props.put("should_quick_login", shouldLogin ? 1 : 0);
        AnalyticsReporter.reportAppFinish(this.activity, "quickpass", null, props);
    }

    /**
     * Each logStartTypeN and logEndTypeN wrapper only fixes the api_type value passed to the
     * shared private reporter.
     */
    public void logStartType0() {
        logQuickPassStart(0);
    }

    public void logStartType1() {
        logQuickPassStart(1);
    }

    public void logStartType2() {
        logQuickPassStart(2);
    }


    public void logEndType0(@Nullable String resultCode, boolean callbackTimeout, long consumeTime) {
        logQuickPassEnd(0, resultCode, callbackTimeout, consumeTime);
    }

    public void logEndType1(@Nullable String resultCode, boolean callbackTimeout, long consumeTime) {
        logQuickPassEnd(1, resultCode, callbackTimeout, consumeTime);
    }

    public void logEndType2(@Nullable String resultCode, boolean callbackTimeout, long consumeTime) {
        logQuickPassEnd(2, resultCode, callbackTimeout, consumeTime);
    }

    /**
     * Start events pass a null result code, so only the end events carry a result.
     */
    private void logQuickPassStart(int type) {
        Logger2.debug("OnePassLoginMgr: logQuickPassStart: apiType=" + type);
        HashMap<String, Object> props = new HashMap<>();
        props.put("api_type", type);
        AnalyticsReporter.reportAppFinish(this.activity, "quickpass", null, props);
    }


    /**
     * The result code goes in as the event result while the timeout flag and consumeTime go in as
     * properties, all under the same "quickpass" event name used by the start events.
     */
    private void logQuickPassEnd(int type, @Nullable String resultCode, boolean callbackTimeout, long consumeTime) {
        Logger2.debug("OnePassLoginMgr: logQuickPassEnd: apiType=" + type + ", result=" + resultCode + ", isTimeout=" + callbackTimeout + ", consumeTime=" + consumeTime);
        HashMap<String, Object> props = new HashMap<>();
        props.put("api_type", type);
        props.put("fetch_mobile_timeout", callbackTimeout);
        props.put("fetch_mobile_consume_time", consumeTime);
        AnalyticsReporter.reportAppFinish(this.activity, "quickpass", resultCode, props);
    }

    /**
     * Calling init again replaces every field and builds a fresh AccountManager for the new
     * activity and game id.
     */
    public void init(@NonNull Activity activity,
                     @NonNull String gameId,
                     @NonNull String gameKey,
                     @NonNull MpayConfig config) {
        this.activity = activity;
        this.gameId = gameId;
        this.gameKey = gameKey;
        this.config = config;
        this.accountManager = new AccountManager(this.activity, this.gameId);
    }

    public int getQuickLoginRetryCount() {
        LoginConfig loginConfig = this.accountManager.getConfigStore().getLoginConfig();
        // Stored values outside 1 to 100 fall back to 3: a stored 0 or 150 returns 3, while a
        // stored 5 returns 5.
        if (loginConfig.quickLoginRetryCount <= 0 || loginConfig.quickLoginRetryCount > 100) {
            return 3;
        }

        return loginConfig.quickLoginRetryCount;
    }

    public void setSnsapiMobile(String preFetchMobile) {
        Logger2.debug("OnePassLoginMgr: Enter setSnsapiMobile: " + preFetchMobile);
        // A null or empty value is ignored, so a number set earlier is kept instead of being
        // cleared.
        if (TextUtils.isEmpty(preFetchMobile)) {
            return;
        }

        this.snsapiMobile = preFetchMobile;
    }

    public void handleSnsapiMobile() {
        Logger2.debug("OnePassLoginMgr: Enter handleSnsapiMobile...");
        // This one state object is captured by the callbacks below, so the instance marked as
        // uploaded is the same one that is saved.
        final MobileUploadState uploadState = this.accountManager.getConfigStore().getMobileUploadState();

        boolean uploadEnabled = uploadState.shouldUpload(this.accountManager.getConfigStore().getLoginConfig().snsapiMobileFlag);

        // When the state says no upload is needed, nothing is sent and no prefetch runs.
        if (!uploadEnabled) {
            Logger2.debug("OnePassLoginMgr: handleSnsapiMobile: no need to upload, ignore.");
            return;
        }

        // A number that is already known skips the prefetch and uploads right away.
        if (!TextUtils.isEmpty(this.snsapiMobile)) {
            uploadSnsapiMobile(uploadState);
            return;
        }

        // The listener ignores the success flag and the returned mobile, and always calls
        // uploadSnsapiMobile. That call still sends nothing unless the field is non-empty by then.
        PrefetchMobileTask task = new PrefetchMobileTask(this.activity, this.gameId, 5,
                new PrefetchMobileTask.PrefetchListener() {
                    @Override
                    public void onPrefetchResult(boolean isSuccess, @Nullable String result, @Nullable String mobile) {
                        uploadSnsapiMobile(uploadState);
                    }
                });
        task.enableForceRefresh().onRetry(false, true);
    }

    private void uploadSnsapiMobile(@NonNull final MobileUploadState uploadState) {
        // Guards both call paths, so no request is ever made without a number.
        if (TextUtils.isEmpty(this.snsapiMobile)) {
            return;
        }

        MobileLoginTask mobileLoginTask = new MobileLoginTask(this.activity, this.gameId, this.gameKey,
                new TaskCallback<BoolResponse>() {
                    @Override
                    public void onSuccess(BoolResponse resp) {
                        // Only a success marks and persists the state, so a failure leaves it
                        // unchanged and a later handleSnsapiMobile call will try again.
                        uploadState.markUploaded();
                        getAccountManager(OnePassLoginMgr.this).getConfigStore().saveMobileUploadState(uploadState);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        // ignore
                    }
                });
        mobileLoginTask.setMobile(this.snsapiMobile).execute();
    }

    /**
     * Static accessor that the anonymous callback uses to reach the manager's AccountManager.
     */
    public static AccountManager getAccountManager(OnePassLoginMgr loginMgr) {
        return loginMgr.accountManager;
    }
}
