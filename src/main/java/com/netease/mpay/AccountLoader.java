/*
 * Caches login, channel and common configuration for each account and locale, and loads it through
 * an AppConfigTask while merging requests for the same entry. load first waits for the cloud-game
 * bridge to initialise. If the entry holds all three configs and its tag equals the current
 * default tag, the caller is answered at once and a silent refresh follows; otherwise the skin
 * plugin is initialised and a full load starts. loadAccount queues the caller and starts a task
 * only when no fetch is in flight. The task's listener stores the results, clears the flag, runs
 * one-time setup and answers every queued callback.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.bridge.CloudGameResultCallback;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.task.AppConfigTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginProgressDialog;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.TimeHelper;
import com.netease.mpay.widget.net.HttpManager;
import com.netease.ntunisdk.ngplugin.common.PluginCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 预加载账号配置
 */
public class AccountLoader {
    /**
     * Shared loader; it holds no Context, so the context passed to getInstance is not kept.
     */
    private static AccountLoader instance;
    /**
     * Guards the queue-and-claim step in loadAccount and the clearing of fetching in the listener;
     * access to the map itself is serialised separately inside getAccountCache.
     */
    private final Object lock = new Object();
    /**
     * Keyed by account, plus "_" and the environment's locale tag when an environment is set, so
     * one account has separate entries for each locale.
     */
    private HashMap<String, AccountCache> accountCache = new HashMap<>();//处理账号的callback缓存
    /**
     * Set by the first completed load that yields a LoginConfig, so the server-time offset is
     * computed once per loader instance.
     */
    private boolean configLoaded = false;
    /**
     * Set by the first completed load that has a LoginConfig, so feature initialisation runs at
     * most once per loader instance.
     */
    private boolean checking = false;
    /**
     * One dialog shared by all accounts; it is created lazily and dismissed and cleared by
     * whichever load completes next.
     */
    private LoginProgressDialog loadingDialog;

    /**
     * State for one account and locale; load answers from it only when loginConfig, channelConfig
     * and commonConfig are all non-null and tag matches GlobalConfig.defaultTag.
     */
    public static class AccountCache {
        ArrayList<LoginCallback> callbacks;
        /**
         * Boxed, so the constructor's false value is what keeps the unboxing check in loadAccount
         * from failing on a new entry.
         */
        Boolean fetching;
        LoginConfig loginConfig;
        LoginChannelConfig channelConfig;
        CommonConfig commonConfig;
        /**
         * Holds GlobalConfig.defaultTag as it was when the last load completed; a different
         * current value makes load treat the entry as stale and fetch again.
         */
        String tag;

        public AccountCache(){
            callbacks = new ArrayList<>();
            fetching = false;
            loginConfig = null;
            channelConfig = null;
            commonConfig = null;
            tag = null;
        }
    }

    /**
     * Receives one outcome per queued request; commonConfig is cached but never passed here.
     */
    public interface LoginCallback {
        void onLoginSuccess(LoginConfig loginConfig, LoginChannelConfig channelConfig);

        void onLoginFailed(AppConfigTask.ConfigErrorType errorType, String errorMsg);
    }

    private AccountLoader() {
    }

    /**
     * Creates the loader lazily; the second null check inside the class lock stops two racing
     * first calls from each building an instance.
     */
    public static AccountLoader getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        synchronized (AccountLoader.class) {
            if (instance == null) {
                instance = new AccountLoader();
            }
        }
        return instance;
    }

    /**
     * Returns the entry for the account and current locale, creating it on first use, so the
     * result is never null. A null or empty account becomes an empty prefix: account "123" with
     * locale tag "zh-CN" gives key "123_zh-CN", and with no environment the key is just "123".
     */
    @NonNull
    private AccountCache getAccountCache(Context context, String account) {
        synchronized (AccountCache.class) {
            if (TextUtils.isEmpty(account)) {
                account = "";
            }
            // The map is rebuilt when absent so the lookups below never dereference null.
            if(accountCache == null){
                accountCache = new HashMap<>();
            }

            StringBuilder key = new StringBuilder(account);
            if(GlobalConfig.environment != null) {
                key.append("_" + GlobalConfig.environment.getLocaleTag());
            }

            if(accountCache.get(key.toString()) == null){
                accountCache.put(key.toString(), new AccountCache());
            }
            return accountCache.get(key.toString());
        }
    }

    /**
     * Clears only the static reference; the next getInstance builds a fresh loader with empty
     * caches and flags, while anyone still holding this object keeps its state.
     */
    public void reset() {
        instance = null;
    }

    public void load(Activity context, String uin, boolean showLoading, LoginCallback callback) {
        MPayBridge.getInstance().initCloudGame(context, new CloudGameResultCallback() {

            @Override
            public void onResult(JSONObject jsonObject) {
                AccountCache accountCache = getAccountCache(context, uin);
                // Fast path: every config is cached and was stored under the current default tag.
                if (accountCache.loginConfig != null && accountCache.channelConfig != null && accountCache.commonConfig != null && TextUtils.equals(accountCache.tag, GlobalConfig.defaultTag)) {
                    if (callback != null) {
                        callback.onLoginSuccess(accountCache.loginConfig, accountCache.channelConfig);
                    }
                    // After answering from the cache, a refresh runs with no dialog and a null
                    // callback; the null is queued but skipped on delivery.
                    loadAccount(context, uin, false, null);
                } else {
                    // Slow path: the skin plugin must finish initialising before the load starts,
                    // and only this path honours showLoading.
                    PluginHelper.initSkinPlugin(context, new PluginCallback() {
                        @Override
                        public void onFinish() {
                            loadAccount(context, uin, showLoading, callback);
                        }
                    });
                }
            }
        });
    }

    private void loadAccount(Activity context, String uin, boolean showLoading, LoginCallback callback) {
        synchronized (lock) {
            AccountLoader.AccountCache accountCache = getAccountCache(context, uin);
            // The callback is queued before the fetching check, so a caller arriving while a task
            // runs is answered by that task instead of starting another one.
            accountCache.callbacks.add(callback);

            if (accountCache.fetching) {
                return;
            }
            accountCache.fetching = true;

        }

        // The dialog is created once and reused; a second loading call while it is showing does
        // not show it again.
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = LoginProgressDialog.create(context, false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        BaseAsyncTask<Void> task;
        // The task starts from the currently cached login and channel configs, which may be null;
        // the last argument is true when there is no caller callback, as in the silent refresh.
        task = new AppConfigTask(context, uin, getAccountCache(context, uin).loginConfig, getAccountCache(context, uin).channelConfig,
                new AppConfigTask.ConfigListener() {

                    // Merges the task's data into the entry, keeping the old value for any part
                    // that is null, marks the entry with the current default tag even on failure,
                    // then drains the queue.
                    private ArrayList<LoginCallback> takeCallbacks(String uin, AppConfigTask.CachedData data) {
                        getAccountCache(context, uin).tag = GlobalConfig.defaultTag;
                        if (data != null && data.login != null) {
                            getAccountCache(context, uin).loginConfig = data.login;
                        }
                        if (data != null && data.config != null) {
                            getAccountCache(context, uin).channelConfig = data.config;
                        }
                        if (data != null && data.deviceConfig != null) {
                            getAccountCache(context, uin).commonConfig = data.deviceConfig;
                        }

                        ArrayList<LoginCallback> cache = null;
                        synchronized (lock) {
                            // Cleared before the drain below, so a caller that arrives afterwards
                            // starts a new task.
                            getAccountCache(context, uin).fetching = false;

                        }

                        LoginConfig loginConfig = getAccountCache(context, uin).loginConfig;

                        // The network-time read runs off the calling thread; the offset is in
                        // seconds, e.g. network time 1,000,005,000 ms against local 1,000,000,000
                        // ms gives 5, and a non-positive network time gives 0.
                        if (!configLoaded && loginConfig != null) {
                            configLoaded = true;
                            TaskExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    long ts = HttpManager.getStack().getNetworkTime();
                                    TimeHelper.ServerTime.setOffset(ts > 0 ? (ts -System.currentTimeMillis()) / 1000 : 0);
                                    AnalyticsReporter.getInstance().setSessionTimeout(TimeHelper.ServerTime.getOffset());
                                }
                            });
                        }

                        // checking becomes true even when featureEnabled is false, so a later
                        // config with the feature enabled does not initialise it.
                        if (!checking && loginConfig != null) {

                            if (loginConfig.featureEnabled) {
                                AccountConfig accountConfig = new AccountManager(context, uin).getAccountConfigStore().get();
                                FeatureInitializer.init(context.getApplication(), uin, accountConfig == null ? null : accountConfig.featureKey, loginConfig.featureConfig);
                            }
                            checking = true;
                        }

                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }

                        // The list is swapped for a new one so that callbacks queued later go to
                        // the next task and are not answered twice.
                        cache = getAccountCache(context, uin).callbacks;
                        getAccountCache(context, uin).callbacks = new ArrayList<LoginCallback>();

                        return cache;
                    }

                    @Override
                    public void onConfigLoaded(AppConfigTask.CachedData data) {

                        new AccountManager(context, uin).getAccountStore().getAccountData();

                        // Success reports data.login and data.config from this task, not the
                        // merged cached values, so data must be non-null here.
                        ArrayList<LoginCallback> callbacks = takeCallbacks(uin, data);
                        for (LoginCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onLoginSuccess(data.login, data.config);
                            }
                        }

                    }

                    @Override
                    public void onConfigFailed(AppConfigTask.ConfigErrorType error, String errorMsg, AppConfigTask.CachedData data) {
                        // On failure any partial configs in data are still stored, and every
                        // queued caller gets the same error.
                        ArrayList<LoginCallback> callbacks = takeCallbacks(uin, data);

                        for (LoginCallback callback : callbacks) {
                            if (callback != null) {
                                callback.onLoginFailed(error, errorMsg);
                            }
                        }
                    }
                }, callback == null);

        task.execute();
    }

    @NonNull
    public LoginChannelConfig getAccountInfo(Context context, String account) {
        LoginChannelConfig config = getAccountCache(context, account).channelConfig;
        return config != null ? config : new LoginChannelConfig();
    }
}
