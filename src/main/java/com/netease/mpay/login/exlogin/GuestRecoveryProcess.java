/*
 * Recovers a guest account for external login and reports the result through ExLoginCallback.
 * recover first checks that login channel 2 is enabled, then asks for storage permission. Once
 * that is granted, the legacy UUID from the account manager's guest store is used as the verify
 * code; if it is empty, a guest entry in the media store is looked up, content permission for it
 * is requested, and the media UUID is used instead. Either verify code runs the same ProtocolTask,
 * whose callback forwards to ExLoginCallback. Failure codes are -1 for unsupported, -2 for denied
 * permission, -5 for a task error and -6 when no guest data is found.
 */
package com.netease.mpay.login.exlogin;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.GuestRecoverHandler;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.PermissionPresenter;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.cache.MediaGuestStore;
import com.netease.mpay.storage.EncryptedStore;
import com.netease.mpay.data.cache.storage.media.MediaQuery;
import com.netease.mpay.server.response.LoginChannelConfig;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.ProtocolTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.PermissionUtils;

import java.util.ArrayList;

public class GuestRecoveryProcess {

    @NonNull
    private final Activity activity;
    @NonNull
    private final MpayConfig config;
    @NonNull
    private final String appId;
    @NonNull
    private final String channel;
    @NonNull
    private final ExLoginCallback callback;
    @NonNull
    private final ProtocolTask recoveryProcess;
    /**
     * Scoped to appId; its guests() store supplies both verify codes.
     */
    private final AccountManager loginHelper;
    /**
     * Read once from the channel config at construction, so config changes made later are not seen
     * by this instance.
     */
    private final boolean guestRecoverySupported;

    public GuestRecoveryProcess(@NonNull Activity activity,
                                @NonNull String appId,
                                @NonNull String channel,
                                @NonNull MpayConfig mpayConfig,
                                @NonNull ExLoginCallback exLoginCallback) {
        this.activity = activity;
        this.appId = appId;
        this.channel = channel;
        this.config = mpayConfig;
        this.callback = exLoginCallback;
        this.loginHelper = new AccountManager(activity, appId);
        LoginChannelConfig channelConfig = LoginChannelConfig.loadConfig(activity, appId);
        this.guestRecoverySupported = channelConfig
                .findChannel(2)
                .enabled;

        // A single task serves both verify-code paths; any error becomes -5, and errorInfo appears
        // only in the log.
        recoveryProcess = new ProtocolTask(activity, appId, channel, new BaseTask.Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo errorInfo, String detailMessage) {
                Logger2.log("GuestRecoveryProcess: onFailure: " + errorInfo + " " + detailMessage);
                callback.onFailure(-5, detailMessage);
            }

            @Override
            public void onSuccess(String guestUdid, UserStateResp userState) {
                Logger2.log("GuestRecoveryProcess: onSuccess: " + guestUdid + " " + userState);
                callback.onSuccess(guestUdid, userState);
            }
        });
    }

    public void recover() {
        if (!guestRecoverySupported) {
            // Fails at once with -1 and a localized message, without asking for any permission.
            callback.onFailure(-1, PluginHelper.getString(activity, R.string.netease_mpay__guest_recovery_not_support));
            return;
        }

        checkGuestPermission();
    }

    private void checkGuestPermission() {
        PermissionUtils.requestPermissions(activity,
                appId,
                channel,
                config,
                new ArrayList<PermissionUtils.PermissionItem>() {
                    {
                        // A single storage permission item, carrying the tips and reject-warning
                        // strings shown around the request.
                        add(new PermissionUtils.PermissionItem(PermissionUtils.StoragePermission.getStoragePermission(activity),
                                R.string.netease_mpay__guest_recovery_permission_tips,
                                R.string.netease_mpay__guest_recovery_permission_reject_warning,
                                4,
                                true));
                    }
                }, true, new PermissionPresenter.PermissionListener() {
                    @Override
                    public void onGranted() {
                        Logger2.log("GuestRecoveryProcess: guestRecovery: get guest permission1");
                        // The legacy UUID is tried first; only an empty or null one leads to the
                        // media store fallback.
                        String verifyCode = loginHelper.guests().getLegacyUUID();
                        if (!TextUtils.isEmpty(verifyCode)) {
                            recoveryProcess.setVerifyCode(verifyCode).execute();
                        } else {
                            recoverFromLocalFile();
                        }
                    }

                    @Override
                    public void onDenied(String permission) {
                        Logger2.log("GuestRecoveryProcess: guestRecovery: no guest permission1");
                        // -2 for denied storage permission; a denied content permission below also
                        // reports -2, with a different message.
                        callback.onFailure(-2, "权限拒绝1");
                    }
                });
    }

    private void recoverFromLocalFile() {
        // The media fallback runs only under scoped storage and not in legacy mode; any other
        // storage mode fails with -6.
        if (EncryptedStore.isLegacyStorage() || !EncryptedStore.isScopedStorage()) {
            callback.onFailure(-6, "未找到游客数据");
            return;
        }

        MediaGuestStore mediaGuestStore = new MediaGuestStore(activity, appId, 0L);
        MediaQuery.Entry mediaFile = mediaGuestStore.findEntry((String) null);
        // No entry, or an entry without a uri, means there is nothing to recover from, so the
        // result is -6.
        if (mediaFile == null || mediaFile.uri == null) {
            callback.onFailure(-6, "未找到游客数据");
            return;
        }
        // Asks for access to that single uri; recovered tells whether access was obtained.
        PermissionUtils.requestContentPermission(activity,
                appId,
                channel,
                config,
                mediaFile.uri,
                new GuestRecoverHandler.GuestRecoverCallback() {
                    @Override
                    public void onResult(boolean recovered) {
                        if (recovered) {
                            Logger2.log("GuestRecoveryProcess: guestRecovery: get guest permission2");
                            String verifyCode = loginHelper.guests().getMediaUUID();
                            if (!TextUtils.isEmpty(verifyCode)) {
                                recoveryProcess.setVerifyCode(verifyCode).execute();
                            } else {
                                // Access was obtained but the media UUID is empty, so this also
                                // ends as -6.
                                callback.onFailure(-6, "未找到游客数据");
                            }
                        } else {
                            Logger2.log("GuestRecoveryProcess: guestRecovery: no guest permission2");
                            callback.onFailure(-2, "权限拒绝2");
                        }
                    }
                });
    }
}
