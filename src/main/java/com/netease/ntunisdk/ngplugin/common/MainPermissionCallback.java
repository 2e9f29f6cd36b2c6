package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.delegate.PermissionActivityDelegate;

/**
 * Passes a permission grant on to the main activity's delegate. While the delegate is null, the
 * grant is dropped.
 */
public final class MainPermissionCallback implements ShareImageDialog.DialogActionListener {
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPermissionGranted() {
        PermissionActivityDelegate permissionActivityDelegate = this.activity.permissionDelegate;
        if (permissionActivityDelegate != null) {
            permissionActivityDelegate.onPermissionGranted();
        }
    }
}
