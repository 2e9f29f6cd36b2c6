/*
 * Loads the configuration the login flow needs in three stages under one shared lock: login info
 * when the local copy is missing or expired, channel config when the cached copy is missing or
 * expired, and common device config when the stored version does not match the one named by the
 * login config. Each stage writes its result into a fresh CachedData and persists it to the config
 * stores. A server failure is recorded and rethrown, so it ends the remaining stages. When the
 * request finishes, the result and CachedData go to the ConfigListener, either at once or after
 * the restore proxy recovers login data on first open.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.ChannelRules;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.config.EntryFlags;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.data.model.ResourceConfig;
import com.netease.mpay.config.RuleSet;
import com.netease.mpay.config.TokenInfo;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.e.channel.LoginType;
import com.netease.mpay.login.RestoreProxy;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.request.AppConfigRequest;
import com.netease.mpay.server.request.CommonConfigRequest;
import com.netease.mpay.server.request.account.ChannelRulesRequest;
import com.netease.mpay.server.response.CommonConfigResp;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginInfoResp;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.widget.NetworkUtils;
import com.netease.mpay.widget.TaskExecutor;
import com.netease.mpay.widget.net.error.NetworkErrors;

import java.util.Date;

/**
 * Results reach the caller only through ConfigListener, since the base task gets a null callback.
 */
public class AppConfigTask extends BaseAsyncTask {
    /**
     * Holds what one loadConfig call gathered; a field stays null when its stage was skipped or
     * failed, and the listener receives this object on success and on failure alike.
     */
    public static class CachedData {
        public LoginConfig login;
        public LoginChannelConfig config;
        public CommonConfig deviceConfig;
    }

    public interface ConfigListener {
        void onConfigLoaded(CachedData data);

        void onConfigFailed(ConfigErrorType errorType, String errorMessage, CachedData data);
    }

    public enum ConfigErrorType {
        ReadServerError, Unknown
    }

    /**
     * Shared by all instances and never cleared in this class, so once any instance has called
     * uploadLoginData, later instances skip it.
     */
    private static volatile boolean refreshing;
    /**
     * Static, so loadConfig calls from different instances run one at a time and cannot interleave
     * their store writes.
     */
    private static final Object LOCK = new Object();

    private LoginConfig localConfig;
    private LoginChannelConfig cachedConfig;
    /**
     * Set by recordServerError and read by notifyListener to pick ReadServerError over Unknown.
     */
    private boolean serverError = false;
    private ConfigListener listener;
    private CachedData cache;
    private boolean forceRefresh;

    public AppConfigTask(@NonNull Activity activity, @NonNull String appId, @Nullable LoginConfig localConfig, @Nullable LoginChannelConfig cachedConfig, @Nullable ConfigListener listener, boolean forceRefresh) {
        // No user id and no base callback are passed; ServerRequest later uses the inherited
        // userId field as it stands.
        super(activity, appId, null, null);
        this.localConfig = localConfig;
        this.cachedConfig = cachedConfig;
        this.listener = listener;
        this.forceRefresh = forceRefresh;
        super.markWebTask();
        super.setSilent();
    }

    private LoginConfig processLoginResponse(final TaskContext context, LoginInfoResp loginResponse) {
        // Must run before saveLoginConfig: updateLocalFlags compares against the stored config's
        // updateTime, which would already equal the new value once the new config is saved, making
        // it return early.
        updateLocalFlags(context.accountManager, loginResponse.updateTime);
        final LoginConfig config = new LoginConfig();
        config.update(loginResponse);
        context.accountManager.getConfigStore().saveLoginConfig(config);
        // Null from mergeCheckInfo means the stored flags are current, so no write is made.
        EntryFlags flags = mergeCheckInfo(loginResponse, context.accountManager);
        if (flags != null) {
            context.accountManager.getConfigStore().saveEntryFlags(flags);
        }
        if (config.resources != null) {
            // Prefetching runs on the executor so fetch returns without waiting; the captured
            // config is final and is not changed afterwards.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    for (ResourceConfig.Item item : config.resources.items) {
                        context.accountManager.getResourceCache().prefetch(item.url);
                    }
                }
            });
        }
        return config;
    }

    @Override
    public Object fetch(TaskContext context) throws ServerException {
        return loadConfig(context);
    }

    // Returns the updated flags, or null when the stored flags are already current.
    private EntryFlags mergeCheckInfo(LoginInfoResp loginResponse, AccountManager manager) {
        boolean dirty = false;
        EntryFlags flags = manager.getConfigStore().loadEntryFlags();
        // Any response without real name marks the flags dirty; one with it does so only when
        // realNameTime is newer than the stored version.
        if (!loginResponse.hasRealName || loginResponse.realNameTime > flags.version) {
            dirty = true;
            flags.enabled = loginResponse.hasRealName;
            flags.version = loginResponse.realNameTime;
            if (loginResponse.ageLimit > 0) {
                long current = new Date().getTime();
                // The cast to long comes before the multiply so large limits cannot overflow int;
                // an ageLimit of 3600 gives an expiry one hour from now, 3,600,000 ms ahead.
                flags.expireTime = current + ((long) loginResponse.ageLimit) * 1000L;
            } else {
                flags.expireTime = 0L;
            }
        }
        return dirty ? flags : null;
    }

    private CommonConfig buildLocalConfig(TaskContext context, CommonConfigResp resp) {
        CommonConfig config = new CommonConfig();
        config.version = resp.configVersion;
        // structVersion is a fixed 9 on every config built here.
        config.structVersion = 9L;
        config.enabled = resp.enabled;
        // Zero or negative retry counts fall back to 3.
        config.retryCount = resp.retryCount > 0 ? resp.retryCount : 3;
        // The server value is in seconds: 30 becomes 30000 ms, and zero or less falls back to
        // 600000 ms, which is ten minutes.
        config.refreshInterval = resp.refreshInterval > 0L ? resp.refreshInterval * 1000L : 600000L;
        config.loginUrl = resp.loginUrl;
        config.registerUrl = resp.registerUrl;
        config.helpUrl = resp.helpUrl;
        config.protocolUrl = resp.protocolUrl;
        config.privacyUrl = resp.privacyUrl;
        config.serviceUrl = resp.serviceUrl;
        config.feedbackUrl = resp.feedbackUrl;
        config.accountUrl = resp.accountUrl;
        config.securityUrl = resp.securityUrl;
        config.bindUrl = resp.bindUrl;
        config.payUrl = resp.payUrl;
        config.faqUrl = resp.faqUrl;
        config.noticeUrl = resp.noticeUrl;
        config.customerUrl = resp.customerUrl;
        config.resetUrl = resp.resetUrl;
        config.unbindUrl = resp.unbindUrl;
        config.deleteUrl = resp.deleteUrl;
        config.verifyUrl = resp.verifyUrl;
        config.captchaUrl = resp.captchaUrl;
        config.logUrl = resp.logUrl;
        config.updateUrl = resp.updateUrl;
        config.eventUrl = resp.eventUrl;
        config.shareUrl = resp.shareUrl;
        config.cdnUrl = resp.cdnUrl;
        config.extraUrl = resp.extraUrl;
        config.debugUrl = resp.debugUrl;
        config.depositJson = resp.depositJson;
        // Persisted here, so the next loadConfig can reuse it while its version still matches the
        // login config.
        new CommonConfigStore(activity).saveCommonConfig(config);
        return config;
    }

    @Nullable
    private LoginChannelConfig currentConfig() {
        // A channel config fetched in this run takes precedence over the one passed to the
        // constructor.
        LoginChannelConfig config = cachedConfig;
        if (cache != null && cache.config != null) {
            config = cache.config;
        }
        return config;
    }

    public Void loadConfig(TaskContext context) throws ServerException {
        synchronized(LOCK) {
            // Replaced on each call, so a listener never sees values from an earlier run.
            cache = new CachedData();
            AccountConfig accountConfig = context.accountManager.getAccountConfigStore().get();
            // Stage one runs only when there is no local login config or its expireTime, in epoch
            // milliseconds, is already past.
            if (localConfig == null || localConfig.expireTime < new Date().getTime()) {
                try {
                    ServerRequest<LoginInfoResp> request = new ServerRequest<>(activity, appId, userId);
                    LoginInfoResp resp = request.send(new AppConfigRequest(appId, accountConfig.userId));
                    CloudSaveState.getInstance();
                    CloudSaveState.getInstance().cloudSave = resp.cloudSave;
                    cache.login = processLoginResponse(context, resp);
                } catch(ServerException e) {
                    recordServerError(e);
                }
            }
            LoginChannelConfig config = cachedConfig;
            // A timestamp of -1 means the cached channel config never expires.
            if (config == null || (config.timestamp != -1 && config.timestamp < new Date().getTime())) {
                try {
                    RuleSet currentRuleSet = null;
                    ChannelRules rules = context.accountManager.getConfigStore().getChannelRules();
                    if (rules != null) {
                        currentRuleSet = rules.getRulesForChannel();
                    }
                    ServerRequest<LoginChannelConfig> request = new ServerRequest<>(activity, appId, userId);
                    cache.config = request.send(new ChannelRulesRequest(appId, accountConfig.userId, SdkSupport.isChineseRegion(activity), currentRuleSet));
                    RuleSet newRuleSet = cache.config != null ? cache.config.getPhoneInfo() : null;
                    // Channel rules are saved only when the server returns a named rule set whose
                    // name differs from the current one, creating the container on first save.
                    if (newRuleSet != null && !TextUtils.isEmpty(newRuleSet.name) && (currentRuleSet == null || !TextUtils.equals(currentRuleSet.name, newRuleSet.name))) {
                        if (rules == null) {
                            rules = new ChannelRules();
                        }
                        rules.setRulesForChannel(newRuleSet);
                        context.accountManager.getConfigStore().saveChannelRules(rules);
                    }
                } catch(ServerException e) {
                    recordServerError(e);
                }
            }
            CommonConfig commonConfig = new CommonConfigStore(activity).getCommonConfig();
            // The version is read back from the store, which stage one may have just updated, so a
            // new commonConfigVersion from the server forces a fresh fetch here.
            if (commonConfig != null && commonConfig.version == context.accountManager.getConfigStore().getLoginConfig().commonConfigVersion) {
                cache.deviceConfig = commonConfig;
            } else {
                try {
                    ServerRequest<CommonConfigResp> request = new ServerRequest<>(activity, appId, userId);
                    CommonConfigResp resp = request.send(new CommonConfigRequest());
                    cache.deviceConfig = buildLocalConfig(context, resp);
                } catch (ServerException e) {
                    recordServerError(e);
                }
            }
            // The fetch result is always null; the loaded values travel in cache instead.
            return null;
        }
    }

    private void updateLocalFlags(AccountManager accountManager, long updateTime) {
        LoginConfig infoStrict = accountManager.getConfigStore().getLoginConfig();
        // Unchanged updateTime means token info is already in step, so no account is touched.
        if (infoStrict.updateTime == updateTime) {
            return;
        }
        for (AccountInfo account : accountManager.getAccountStore().getAccountData().items) {
            // refreshTokens is read from the stored config, and only legacy-type accounts with a
            // non-null id get the new update time.
            if (infoStrict.refreshTokens && LoginType.isLegacyType(account.loginType) && account.accountId != null) {
                TokenInfo tokenInfo = accountManager.getConfigStore().getTokenInfo(account.accountId);
                tokenInfo.setUpdateTime(updateTime);
                accountManager.getConfigStore().saveTokenInfo(account.accountId, tokenInfo);
            }
        }
    }

    private void notifyListener(final TaskResult.Result<Void> result) {
        if (listener != null) {
            if (result.success) {
                listener.onConfigLoaded(cache);
            } else {
                // cache is passed on failure too, so the listener can use whatever stages finished
                // before the error.
                listener.onConfigFailed(serverError ? ConfigErrorType.ReadServerError : ConfigErrorType.Unknown, result.message, cache);
            }
        }
    }

    @Override
    public void onRequestFinish(@NonNull final TaskResult.Result result, TaskCallback callback) {
        super.onRequestFinish(result, callback);
        // The listener is notified only through runAfterLogin, after the base class has handled
        // the result.
        runAfterLogin(new Runnable() {
            @Override
            public void run() {
                deliverResult(AppConfigTask.this, result);
            }
        });
    }

    public static void deliverResult(AppConfigTask instance, TaskResult.Result result) {
        instance.notifyListener(result);
    }

    // Notes whether the server was unreachable while the network was up, then rethrows.
    private void recordServerError(ServerException e) throws ServerException {
        // For example, code -2 with a connection error while the device reports a network sets
        // this true; any other failure, including a connection error while offline, sets it false.
        serverError = -2 == e.getCode() && NetworkErrors.isConnectionError(e.data) && NetworkUtils.isNetworkAvailable(activity);
        // Rethrowing ends loadConfig, so a failure in one stage skips every later stage.
        throw e;
    }

    private void runAfterLogin(@NonNull Runnable runnable) {
        boolean login = RestoreProxy.getInstance().isFirstOpen();
        LoginChannelConfig config = currentConfig();
        RestoreProxy.getInstance().updateLoginConfig(config);
        // On first open the runnable goes to recoverLoginData along with the current channel
        // config instead of running here.
        if (login) {
            RestoreProxy.getInstance().recoverLoginData(config, runnable);
        } else {
            if (!refreshing) {
                refreshing = true;
                RestoreProxy.getInstance().uploadLoginData();
            }
            runnable.run();
        }
    }
}
