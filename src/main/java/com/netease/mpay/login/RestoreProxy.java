/*
 * Backs up a device's login history to the server and restores it. uploadLoginData sends the guest
 * id and recent accounts when they differ from what was last uploaded. recoverLoginData fetches
 * the saved history and writes the guest id and filtered accounts into local storage.
 * guestRecovery starts GuestRecoveryProcess, first asking for confirmation when a local guest id
 * exists. The ExLoginData held by the singleton caches the last uploaded data: init loads it from
 * persisted LoginData, and a successful upload updates both the cache and LoginData so unchanged
 * data is not sent again. init must run first, since every other method uses the AccountManager it
 * creates.
 */
package com.netease.mpay.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.config.LoginData;
import com.netease.mpay.login.exlogin.ExLoginCallback;
import com.netease.mpay.login.exlogin.ExLoginData;
import com.netease.mpay.login.exlogin.ExLoginDataUtil;
import com.netease.mpay.login.exlogin.GuestRecoveryProcess;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.server.response.login.LoginInfoResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.query.AccountQueryTask;
import com.netease.mpay.task.query.LoginInfoTask;
import com.netease.mpay.widget.Alerter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RestoreProxy {
    /**
     * Volatile with the double-checked lock in getInstance means other threads only ever see a
     * fully built proxy.
     */
    private static volatile RestoreProxy instance;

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
     * Created once in the constructor and kept across init calls; init only reloads its contents.
     */
    @NonNull
    private final ExLoginData exLoginData;

    private RestoreProxy() {
        this.exLoginData = new ExLoginData();
    }

    public static String getGameId(RestoreProxy proxy) {
        return proxy.gameId;
    }

    public static String getGameKey(RestoreProxy proxy) {
        return proxy.gameKey;
    }

    public static MpayConfig getConfig(RestoreProxy proxy) {
        return proxy.config;
    }

    public static AccountManager getAccountManager(RestoreProxy proxy) {
        return proxy.accountManager;
    }

    public static ExLoginData getExLoginData(RestoreProxy proxy) {
        return proxy.exLoginData;
    }

    public static RestoreProxy getInstance() {
        if (instance == null) {
            synchronized (RestoreProxy.class) {
                if (instance == null) {
                    instance = new RestoreProxy();
                }
            }
        }
        return instance;
    }

    public void init(@NonNull Activity activity,
                     @NonNull String gameId,
                     @NonNull String gameKey,
                     @NonNull MpayConfig config) {
        this.activity = activity;
        this.gameId = gameId;
        this.gameKey = gameKey;
        this.config = config;
        this.accountManager = new AccountManager(activity, gameId);

        LoginData loginData = this.accountManager.getConfigStore().getLoginData();
        // The cache is filled from persisted login data, with options taken from the current login
        // config.
        this.exLoginData.loadFrom(loginData, new ExLoginData.Options(this.getLoginConfig()));
    }

    @NonNull
    public LoginConfig getLoginConfig() {
        return this.accountManager.getConfigStore().getLoginConfig();
    }

    @NonNull
    public AccountConfig getAccountConfig() {
        return this.accountManager.getAccountConfigStore().get();
    }

    public boolean isFirstOpen() {
        // A missing restoreInfo in the account config is what counts as a first open.
        boolean isFirstOpen = getAccountConfig().restoreInfo == null;
        Logger2.debug("RestoreProxy: isFirstOpen: " + isFirstOpen);
        return isFirstOpen;
    }

    /**
     * A null config is ignored. Otherwise the entrance for channel 2 is changed in place in the
     * passed object, and nothing is saved.
     */
    public void updateLoginConfig(@Nullable LoginChannelConfig channelConfig) {
        if (channelConfig == null) {
            return;
        }

        final LoginConfig loginConfig = this.accountManager.getConfigStore().getLoginConfig();
        LoginEntrance guestLogin = channelConfig.getChannelState(2);
        // With guest recovery enabled and the channel 2 icon shown, showIcon is forced to false;
        // every other combination leaves it unchanged.
        if (loginConfig.recoveryGuestEnabled && guestLogin.showIcon) {
            Logger2.debug("RestoreProxy: updateLoginConfig, recoveryGuest and guestPersistent all enabled, guestPersistent will be force disabled.");
            guestLogin.showIcon = false;
        }
    }

    public void uploadLoginData() {
        Logger2.debug("RestoreProxy: Enter uploadLoginData");

        final LoginConfig loginConfig = this.accountManager.getConfigStore().getLoginConfig();

        if (loginConfig.recoveryEnabled == false) {
            Logger2.debug("RestoreProxy: uploadLoginData, not enabled, ignore");
            return;
        }

        // Options are refreshed from the current config before the diff, so config changes affect
        // which recent infos are picked.
        this.exLoginData.setOptions(new ExLoginData.Options(loginConfig));

        final String guestUdid = this.accountManager.guests().getUUID();
        AccountData accountData = this.accountManager.getAccountStore().getAccountData();
        // infos and guestUdid are captured as finals, so the success callback records exactly the
        // snapshot that was sent.
        final List infos = this.exLoginData.getRecentInfos(accountData.items);
        // When the data matches the cached upload, no request is made.
        if (this.exLoginData.isChanged(guestUdid, infos) == false) {
            Logger2.debug("RestoreProxy: uploadLoginData, not changed, ignore");
            return;
        }

        LoginInfoTask task = new LoginInfoTask(activity, gameId, gameKey, ExLoginData.create(guestUdid, infos),
                new TaskCallback<Void>() {
                    @Override
                    public void onSuccess(Void resp) {
                        Logger2.debug("RestoreProxy: Upload onSuccess");
                        // The cache is updated only on success, so a failed upload leaves it
                        // unchanged and the next call sends the data again.
                        getExLoginData(RestoreProxy.this).update(guestUdid, infos);

                        // Copying the cache into LoginData and saving it lets the next init reload
                        // the same baseline.
                        LoginData loginData = getAccountManager(RestoreProxy.this).getConfigStore().getLoginData();
                        loginData.guestUdid = getExLoginData(RestoreProxy.this).guestUdid;
                        loginData.exLoginInfos = getExLoginData(RestoreProxy.this).exLoginInfos;

                        getAccountManager(RestoreProxy.this).getConfigStore().saveLoginData(loginData);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        Logger2.debug("RestoreProxy: Upload onFailure: " + error + " " + message);
                    }
                });
        task.execute();
    }

    /**
     * Each path calls the callback exactly once: when recovery is disabled, after the data is
     * applied on success, and on failure without changing anything.
     */
    public void recoverLoginData(@Nullable final LoginChannelConfig channelConfig, @NonNull final Runnable callback) {
        Logger2.debug("RestoreProxy: Enter recoverLoginData");

        LoginConfig loginConfig = this.accountManager.getConfigStore().getLoginConfig();
        if (loginConfig.recoveryEnabled == false) {
            Logger2.debug("RestoreProxy: recoverLoginData, not enabled, ignore");
            callback.run();
            return;
        }

        AccountQueryTask task = new AccountQueryTask(activity, gameId, gameKey, new TaskCallback<LoginInfoResponse>() {
            @Override
            public void onSuccess(LoginInfoResponse resp) {
                Logger2.debug("RestoreProxy: Recovery onSuccess: " + resp.loginInfo);
                recoverLoginDataImpl(channelConfig, resp.loginInfo);
                callback.run();
            }

            @Override
            public void onFailure(TaskCallback.ErrorInfo error, String message) {
                Logger2.debug("RestoreProxy: Recovery onFailure: " + error + " " + message);
                callback.run();
            }
        });

        task.execute();
    }

    public void guestRecovery(@NonNull final Activity activity, @NonNull final ExLoginCallback callback) {
        Logger2.debug("RestoreProxy: Enter guestRecovery");

        String localGuestUdid = this.accountManager.guests().getUUID();
        // When a local guest id exists the user must confirm before recovery. OK starts the
        // process and Cancel reports onFailure with code -4 and a fixed message.
        if (!TextUtils.isEmpty(localGuestUdid)) {
            Alerter alerter = new Alerter(activity);
            alerter.createAlert(
                    PluginHelper.getString(activity, R.string.netease_mpay__guest_recovery_local_guest_exist_warning),
                    PluginHelper.getString(activity, R.string.netease_mpay__ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            GuestRecoveryProcess process = new GuestRecoveryProcess(activity, getGameId(RestoreProxy.this),
                                    getGameKey(RestoreProxy.this), getConfig(RestoreProxy.this), callback);
                            process.recover();
                        }
                    },
                    PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            callback.onFailure(-4, "用户取消");
                        }
                    }, false);
        } else {
            // With no local guest id, recovery starts straight away without a dialog.
            GuestRecoveryProcess process = new GuestRecoveryProcess(activity, this.gameId, this.gameKey, this.config, callback);
            process.recover();
        }
    }

    private void recoverLoginDataImpl(@Nullable LoginChannelConfig channelConfig, @NonNull ExLoginData newExLoginData) {
        Logger2.debug("RestoreProxy: recoverLoginDataImpl");
        // An empty recovered guest id leaves the local guest UUID unchanged.
        if (!TextUtils.isEmpty(newExLoginData.guestUdid)) {
            this.accountManager.guests().saveUUID(newExLoginData.guestUdid, null, false);
        }

        // An empty recovered list leaves the stored accounts untouched, and a null channelConfig
        // keeps every recovered account.
        if (!newExLoginData.exLoginInfos.isEmpty()) {
            ArrayList<AccountInfo> infos = ExLoginDataUtil.toUserInfos(newExLoginData.exLoginInfos);
            if (channelConfig != null) {
                Iterator<AccountInfo> iterator = infos.iterator();
                while (iterator.hasNext()) {
                    AccountInfo info = iterator.next();

                    String message;
                    // A null entry, or one whose type has no channel in channelConfig, is removed.
                    // An account with an enabled channel is kept, unless it is type 2 and no guest
                    // id was recovered.
                    if (info != null && channelConfig.hasChannel(activity, info.type)) {
                        // only a guest account without a recovered guest id is dropped here
                        if (info.type != 2 || !TextUtils.isEmpty(newExLoginData.guestUdid)) {
                            continue;
                        }
                        message = "RestoreProxy: recoverLoginDataImpl remove empty guest: ";
                    } else {
                        message = "RestoreProxy: recoverLoginDataImpl remove: ";
                    }

                    Logger2.debug(message + info);
                    iterator.remove();
                }
            }

            // The filtered list is saved even when every entry was removed, so the saved account
            // list can end up empty.
            this.accountManager.getAccountStore().saveAccounts(infos);
        }
    }
}
