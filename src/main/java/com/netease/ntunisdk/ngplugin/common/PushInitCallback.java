/*
 * Handles the push SDK's init result. On failure it logs and reports the message under "APPP". On
 * success it starts the service, listens to the app lifecycle, turns sound off, vibration on and
 * repeat protection off, then may subscribe.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.App;
import com.netease.pushclient.PushManager;

public final class PushInitCallback implements PushManager.PushManagerCallback {

    public final App app;

    public PushInitCallback(App app) {
        this.app = app;
    }

    @Override
    public final void onInitFailed(String message) {
        LogUtil.errorAndReport("APPP", "onInitFailed:" + message);
    }

    @Override
    public final void onInitSuccess() {
        PushManager.startService();
        PushManager.applicationLifeListen(this.app);
        PushManager.enableSound(false);
        PushManager.enableVibrate(true);
        PushManager.enableRepeatProtect(false);
        PushManager.getDevId();
        // Subscribes only when getUserId returns -1, passing empty strings and "0" for the
        // remaining arguments.
        if (SettingsStore.getUserId() == -1L) {
            PushManager.subscribe(Assertions.getString("key_PUSH_SERVICES"), "", "", "", "0");
        }
    }
}
