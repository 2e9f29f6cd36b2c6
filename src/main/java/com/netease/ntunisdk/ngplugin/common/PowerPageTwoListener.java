package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.LevelPowerActivity;

// Save action of the second power page's share dialog: selects tab 2, then checks file permission.
public final class PowerPageTwoListener implements ShareImageDialog.DialogActionListener {
    public final CsBeanObserver host;

    public PowerPageTwoListener(CsBeanObserver host) {
        this.host = host;
    }

    @Override
    public final void onAction() {
        LevelPowerActivity activity = host.activity;
        activity.selectedTab = 2;
        activity.checkFilePermission();
    }
}
