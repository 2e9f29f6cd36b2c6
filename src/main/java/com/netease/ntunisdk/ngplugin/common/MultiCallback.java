/*
 * Handles logout completion for ConfigurationSendActivity: clears the stored session and user id,
 * broadcasts a local logout notice, resubscribes push with blank fields and closes the activity.
 * It logs a login-page event at most once per set personalRecommend flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.kol.App;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.ntunisdk.base.OnLogoutDoneListener;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.pushclient.PushManager;



public final class MultiCallback implements OnLogoutDoneListener {
    public final int kind;
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logoutDone(int code) {
        // The target must be a ConfigurationSendActivity, or ClassCastException is thrown; the
        // code value is ignored.
        ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
        activity.getClass();
        // Both stored values are reset to -1 sentinels: a string for the session, a long for the
        // user id.
        SettingsStore.putString("kol_sessionId", "-1");
        SettingsStore.kv.encode("user_id", -1L);
        Intent intent = new Intent("com.netease.kol.locallogin.receieve");
        LocalBroadcastManager.getInstance(App.appContext).sendBroadcast(intent);
        PushManager.subscribe(Assertions.getString("key_PUSH_SERVICES"), "", "", "", "0");
        activity.finish();
        // The flag is reset before logging, so one flag set yields one event. Nothing is logged
        // when SdkMgr has no instance.
        if (activity.personalRecommend && SdkMgr.getInst() != null) {
            activity.personalRecommend = false;
            ActionLogger.trackLoginPage("\u8bbe\u7f6e");
        }

        // Called after finish so the fade animations apply to this activity's closing transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
