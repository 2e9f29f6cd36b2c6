/*
 * A dialog action listener that asks the main activity's permission delegate to request file
 * permission when the action fires, and does nothing if the activity has no delegate.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.delegate.PermissionActivityDelegate;

public final class MainPermissionCallback implements ShareImageDialog.DialogActionListener {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAction() {
        PermissionActivityDelegate permissionActivityDelegate = this.activity.getPermissionDelegate();
        if (permissionActivityDelegate != null) {
            permissionActivityDelegate.requestFilePermission();
        }
    }
}
