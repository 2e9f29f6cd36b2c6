/*
 * Keeps a single guest AccountRecord in a media-store entry named "guest". Reads drop a record
 * whose nickname differs from the key or whose openId is on the flag config's blocklist. Removal
 * blocklists the current id at once so reads stop returning it, then a second later asks the user
 * on the current activity before deleting the stored entry itself.
 */
package com.netease.mpay.data.cache;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.data.ConfigStore;
import com.netease.mpay.storage.ExtMediaStore;
import com.netease.mpay.data.cache.storage.SnapshotInfo;
import com.netease.mpay.config.AccountRecord;
import com.netease.mpay.config.ConfigItem;
import com.netease.mpay.config.FlagConfig;
import com.netease.mpay.error.SdkException;
import com.netease.mpay.widget.ActivityTracker;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;

public class MediaGuestStore extends ExtMediaStore {

    /**
     * The two constructors differ only in passing a time limit or a label to the base store.
     */
    public MediaGuestStore(Context context, String key, long limitTimestamp) {
        super(context, key, "guest", limitTimestamp);
    }

    public MediaGuestStore(Context context, String key, String curLabel) {
        super(context, key, "guest", curLabel);
    }

    @Nullable
    public AccountRecord getAppConfig() {
        AccountRecord appConfig = null;
        try {
            appConfig = (AccountRecord) loadStore(true);
        } catch (SdkException e) {
            Logger2.log(e);
        }
        // A record saved under another key is treated as absent.
        if (null != appConfig && !TextUtils.equals(appConfig.nickname, key)) {
            appConfig = null;
        }

        Logger2.log("getAppConfig1", new Object[]{appConfig});

        AccountRecord finalConfig = null;
        if (appConfig != null) {
            AccountManager mgr = new AccountManager(context, key);
            ConfigStore result = mgr.getConfigStore();
            FlagConfig flagConfig = result.getFlagConfig();
            // Hiding blocklisted ids here is what makes removeAppConfig take effect at once, even
            // if the user later cancels the deletion.
            if (!flagConfig.isBlacklisted(appConfig.openId)) {
                finalConfig = appConfig;
            }
        }
        Logger2.log("getAppConfig2", new Object[]{finalConfig});
        return finalConfig;
    }

    public void removeAppConfig() {
        // With no stored entry there is nothing to blocklist, and no prompt is shown.
        if (!hasStore()) {
            Logger2.log("removeAppConfig: guest photo not exist!");
            return;
        }
        // getAppConfig returns null for an id that is already blocklisted or under another key, so
        // such an id is not added again.
        AccountRecord appConfig = getAppConfig();
        if (null != appConfig && !TextUtils.isEmpty(appConfig.openId)) {
            Logger2.log("removeAppConfig: getUUID in GuestExtMedia : " + appConfig.openId);

            AccountManager mgr = new AccountManager(context, key);
            ConfigStore result = mgr.getConfigStore();
            FlagConfig flagConfig = result.getFlagConfig();
            flagConfig.addBlacklist(appConfig.openId);
            result.saveFlagConfig(flagConfig);
        }

        // ask the user to confirm deleting the stored guest photo
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread one second later; with no live activity the prompt is
                // skipped and the entry stays, while the id remains blocklisted.
                Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                if (UiUtils.isActivityGone(currentActivity)) {
                    return;
                }
                Alerter alerter = new Alerter(currentActivity);

                // Only confirming deletes the entry; cancel has a null listener, so the entry
                // stays and the blocklist entry remains.
                alerter.createAlert(PluginHelper.getString(currentActivity, R.string.netease_mpay__delete_guest_photo_confirm),
                        PluginHelper.getString(currentActivity, R.string.netease_mpay__confirm_delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MediaGuestStore.clearAppConfig(MediaGuestStore.this);
                            }
                        },
                        PluginHelper.getString(currentActivity, R.string.netease_mpay__cancel), null, false);
            }
        }, 1000);
    }

    @Override
    public ConfigItem createStore() {
        return createAccountRecord();
    }

    public void saveAppConfig(AccountRecord curAppConfig, SnapshotInfo callback) {
        // A null record is ignored, and save errors are logged rather than thrown, so callers get
        // no failure signal.
        if (null == curAppConfig) {
            return;
        }
        try {
            saveStore(curAppConfig, callback);
        } catch (SdkException e) {
            Logger2.log(e);
        }
    }

    public AccountRecord createAccountRecord() {
        return new AccountRecord();
    }

    public static void clearAppConfig(MediaGuestStore mediaGuestStore) {
        // Used by the dialog listener; removes the stored entry without touching the blocklist.
        mediaGuestStore.removeStore();
    }
}
