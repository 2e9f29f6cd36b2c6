/*
 * Runs a login through a LoginTask, first requesting storage permission when needed and, under
 * scoped storage, a one-time content-access request for a previously stored guest record. The
 * constructor reads channel 2's enabled state and its two entrance flags from the saved
 * LoginChannelConfig. startLogin stops with an error when that channel is disabled. Otherwise it
 * asks for storage permission if required and continues to checkAndBind whether it is granted or
 * denied. checkAndBind then runs the content request once, or executes the task directly.
 */
package com.netease.mpay;

import android.app.Activity;

import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.ConfigStore;
import com.netease.mpay.data.cache.MediaGuestStore;
import com.netease.mpay.storage.EncryptedStore;
import com.netease.mpay.storage.ExtMediaStore;
import com.netease.mpay.data.cache.storage.media.MediaQuery;
import com.netease.mpay.config.AccountRecord;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.LoginEntrance;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.LoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.PermissionUtils;

import java.util.ArrayList;

public class GuestSdLoginHelper {
    private final Activity activity;
    private final String userId;
    private final String scene;
    private final MpayConfig mpayConfig;
    private final BaseTask.Callback2 loginCallback;
    private final boolean channelAvailable;
    /**
     * Not final because disableSdPermission can clear it; that call must come before startLogin to
     * take effect.
     */
    private boolean sdPermissionRequired;
    private final boolean sdcardGuestFlag;
    /**
     * Shows the loading view during the content request and performs the final login.
     */
    private final LoginTask permissionChecker;

    public GuestSdLoginHelper(Activity activity, String userId, String scene, MpayConfig mpayConfig, BaseTask.Callback2 loginCallback) {
        this.activity = activity;
        this.userId = userId;
        this.scene = scene;
        this.mpayConfig = mpayConfig;
        this.loginCallback = loginCallback;
        LoginChannelConfig loginChannelConfig = LoginChannelConfig.loadConfig(activity, userId);
        channelAvailable = loginChannelConfig.findChannel(2).enabled;
        LoginEntrance loginEntrance = loginChannelConfig.getChannelState(2);
        sdPermissionRequired = loginEntrance.showIcon;
        sdcardGuestFlag = loginEntrance.showLogo;
        permissionChecker = new LoginTask(activity, userId, scene, loginCallback);
    }

    private void checkAndBind() {
        // The content request applies only when permission is required and storage is scoped;
        // otherwise the task runs immediately.
        boolean needCheckScope = sdPermissionRequired &&
                EncryptedStore.isScopedStorage();
        if (needCheckScope) {
            permissionChecker.createLoadingView();
            ConfigStore loginResult = new AccountManager(activity, userId).getConfigStore();
            FlagConfig flagConfig = loginResult.getFlagConfig();
            // enabled marks that the content request has already been made; it is saved before the
            // request, so later logins skip it even if the user refused, e.g. a second login finds
            // enabled true and goes straight to execute.
            if (!flagConfig.enabled) {
                flagConfig.enabled = true;
                ExtMediaStore<AccountRecord> accountRecordExtStore = new MediaGuestStore(activity, userId, 0L);
                // Looks up the stored entry with a null key; its label is kept in the flag config,
                // and its uri, or null when there is no entry, is passed to the request.
                final MediaQuery.Entry oldRecord = accountRecordExtStore.findEntry((String) null);
                if (null != oldRecord) {
                    flagConfig.label = oldRecord.label;
                }
                loginResult.saveFlagConfig(flagConfig);

                PermissionUtils.requestContentPermission(activity, userId, scene, mpayConfig, null != oldRecord ? oldRecord.uri : null, new GuestRecoverHandler.GuestRecoverCallback() {

                    @Override
                    public void onResult(boolean isGrant) {
                        // The login proceeds whether or not access was granted.
                        permissionChecker.execute();
                    }
                });
                // Returns so that the task is executed only from the request callback.
                return;
            }
        }

        permissionChecker.execute();
    }

    public void startLogin() {
        if (!channelAvailable) {
            if (loginCallback != null) {
                loginCallback.onError(TaskCallback.ErrorInfo.ERR_DEFAULT, PluginHelper.getString(activity, R.string.netease_mpay__login_err_login_channel_not_available));
            }
            return;
        }
        // The permission item uses 3 or 2 as its last argument depending on sdcardGuestFlag; the
        // outcome of the request does not change what happens next.
        if (sdPermissionRequired) {
            PermissionUtils.requestPermissions(activity, userId, scene, mpayConfig,
                    new ArrayList<PermissionUtils.PermissionItem>() {
                        {
                            add(new PermissionUtils.PermissionItem(PermissionUtils.StoragePermission.getStoragePermission(activity),
                                    R.string.netease_mpay__login_guest_login_confirm,
                                    R.string.netease_mpay__permission_reject_warning_write_sdcard,
                                    sdcardGuestFlag ? 3 : 2));
                        }
                    },
                    true, new PermissionPresenter.PermissionListener() {
                        @Override
                        public void onGranted() {
                            checkAndBind();
                        }

                        @Override
                        public void onDenied(String errorPermission) {
                            checkAndBind();
                        }
                    }, "scene_guest_sd");
        } else {
            checkAndBind();
        }
    }

    /**
     * Returns this so it can be chained between the constructor and startLogin.
     */
    public GuestSdLoginHelper disableSdPermission() {
        this.sdPermissionRequired = false;
        return this;
    }
}
