package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.util._ExtentionsKt;

import kotlin.jvm.functions.Function0;

// Confirm action of the file-permission dialog on the withdrawal list: remembers the dialog was shown, then asks for storage access.
public final class ConfirmPermissionListener implements Function0 {
    public final PersonalPurseGetListActivity activity;

    public ConfirmPermissionListener(PersonalPurseGetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingsStore.kv.encode("key_file_read_permission", true);
        activity.requestPermissions(_ExtentionsKt.getStoragePermissions(), 1);
        return null;
    }
}
