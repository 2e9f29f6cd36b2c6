/*
 * Keeps push state in one lazily created instance and reacts to the app moving between foreground
 * and background. On foreground, lifecycleCallback pulls pending events for the saved accounts; on
 * either change, it sets the background flag in EventManager. When the last activity is destroyed,
 * lifecycleCallback detaches itself, clears the instance's activity and state, and unregisters the
 * push receiver. updateAccountList stores the account list in GlobalConfig and in preferences.
 * updateNgToken uploads the token from GlobalConfig and records in preferences whether the upload
 * succeeded.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NgPushManager {

    public boolean inBackground = false;
    public static volatile NgPushManager instance;

    public DialogManager pushState;
    public Activity currentActivity;

    public final ForegroundObserver.ForegroundListener lifecycleCallback = new ForegroundObserver.ForegroundListener() {
        @Override
        public final void onForeground() {
            Logger3.i("onForeground");
            Logger3.i("Enter doPullEvent");
            List<String> accountList = GlobalConfig.getInstance().accountList;

            String message;

            // The pull runs only when there is at least one account and the push switch in
            // GlobalConfig is on; either way, the background flag below is cleared.
            if (accountList != null && !accountList.isEmpty()) {
                if (!GlobalConfig.getInstance().enabled) {
                    message = "ngpush_enabled is false, doPullEvent is ignore";
                    Logger3.i(message);
                } else {
                    ListDataAdapter pull = new ListDataAdapter(accountList, new LogUtil());
                    pull.execute();
                }
            } else {
                message = "user list empty, doPullEvent ignore";
                Logger3.i(message);
            }
            EventManager.getInstance().isInBackground = false;
        }

        @Override
        public final void onBackground() {
            Logger3.i("onBackground");
            EventManager.getInstance().isInBackground = true;
        }

        @Override
        public final void onLastActivityDestroyed(Activity activity) {
            NgPushManager manager = NgPushManager.getInstance();
            Logger3.i("Enter resetConfirmSdk");
            ForegroundObserver.ForegroundListener listener = manager.lifecycleCallback;
            if (listener != null) {
                // Removes this listener from the observer, so once the last activity is gone no
                // further foreground or background events reach it.
                ForegroundObserver.SingletonHolder.instance.listeners.remove(listener);
            }
            manager.currentActivity = null;
            manager.inBackground = false;
            manager.pushState = null;
            Application application = activity.getApplication();
            // The check of PushReceiver.INSTANCE and its clearing happen under one lock on
            // PushReceiver.class.
            synchronized (PushReceiver.class) {
                if (application == null || PushReceiver.INSTANCE == null) {
                    Logger3.i("Enter unregisterReceiver ignore");
                } else {
                    Logger3.i("Enter unregisterReceiver");
                    try {
                        LocalBroadcastManager.getInstance(application).unregisterReceiver(PushReceiver.INSTANCE);
                    } catch (Exception e) {
                        Logger3.errorReporter.logError(e);
                    }
                    // Cleared even when unregistering threw, after the error has been logged.
                    PushReceiver.INSTANCE = null;
                }
            }
        }
    };


    public static void updateAccountList(ArrayList list) {
        List accounts = list;
        Logger3.i("Enter updateAccountList, list = ".concat(String.valueOf(list)));
        boolean changed = false;
        // At most 50 accounts are kept: a list of 60 is cut to its first 50.
        if (list.size() > 50) {
            accounts = list.subList(0, 50);
        }
        GlobalConfig config = GlobalConfig.getInstance();

        // The list counts as changed when its size differs from the stored one or it lacks a
        // stored account; for example, stored [a, b] and new [a, c] have equal sizes, but b is
        // absent, so the new list is saved.
        if (accounts == null) {
        } else if ((config.accountList == null ? 0 : config.accountList.size()) != accounts.size()
                || (config.accountList != null && !accounts.containsAll(config.accountList))) {
            config.accountList = accounts;
            Context context = config.getContext();
            if (context != null) {
                // Written as a string set, so order is not kept and duplicate accounts collapse
                // into one.
                HashSet hashSet = new HashSet(accounts);
                SharedPreferences preferences = PrefsKeys.getPreferences(context);
                if (preferences != null) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putStringSet(PrefsKeys.accountListKey, hashSet).apply();
                }
            }
            changed = true;
        }

        String message;
        if (changed) {
            message = "updateAccountList success changed";
        } else {
            message = "updateAccountList don't change, ignore";
        }

        Logger3.i(message);
    }

    /**
     * Double-checked locking on a volatile field: only callers that find it null take the lock,
     * and the inner check lets just one of them create the instance.
     */
    public static NgPushManager getInstance() {
        if (instance == null) {
            synchronized (NgPushManager.class) {
                if (instance == null) {
                    instance = new NgPushManager();
                }
            }
        }
        return instance;
    }

    public final void updateNgToken() {
        Logger3.i("Enter doNgTokenUpdate");
        if (this.currentActivity != null) {
            SharedPreferences preferences = PrefsKeys.getPreferences(this.currentActivity);
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                // The flag is cleared before the upload, so it stays false when the upload is
                // skipped, fails, or succeeds while no activity is set.
                edit.putBoolean(PrefsKeys.tokenUploadKey, false).apply();
            }
        }
        if (!GlobalConfig.getInstance().enabled) {
            Logger3.i("ngpush_enabled is false, update ngpush token task is ignore");
            return;
        }
        String ngToken = GlobalConfig.getInstance().ngToken;
        if (TextUtils.isEmpty(ngToken)) {
            Logger3.i("ngpush_token is null, update ngpush token task is ignore");
            return;
        }
        new NgTokenUpdateTask(ngToken, new DataCallback<MetadataDecoder>() {
            @Override
            public final void deliver(@NonNull DataResult<MetadataDecoder> dataResult) {
                if (dataResult.success) {
                    // Reads currentActivity when the result arrives, not when the task was
                    // started.
                    if (NgPushManager.this.currentActivity != null) {
                        SharedPreferences preferences = PrefsKeys.getPreferences(NgPushManager.this.currentActivity);
                        if (preferences != null) {
                            SharedPreferences.Editor edit = preferences.edit();
                            edit.putBoolean(PrefsKeys.tokenUploadKey, true).apply();
                        }
                    }
                }
            }
        }).execute();
    }
}
