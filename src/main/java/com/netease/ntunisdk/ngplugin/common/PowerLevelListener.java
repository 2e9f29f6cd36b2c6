/*
 * Dialog action that sets the host's LevelPowerActivity to tab 1 and then runs its file permission
 * check.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.LevelPowerActivity;

public final class PowerLevelListener implements ShareImageDialog.DialogActionListener {
    public final CsBeanObserver host;

    public PowerLevelListener(CsBeanObserver host) {
        this.host = host;
    }

    @Override
    public final void onAction() {
        // The activity is read from the host when the action fires, not when this listener is
        // created.
        LevelPowerActivity activity = host.activity;
        activity.selectedTab = 1;
        activity.checkFilePermission();
    }
}
