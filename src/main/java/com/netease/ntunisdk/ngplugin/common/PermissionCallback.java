package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.util._ExtentionsKt;

import kotlin.jvm.functions.Function0;

/**
 * Confirm of the file-permission explanation on the level power screen: remembers that the
 * explanation was shown, then asks for the image permissions with request code 1.
 */
public final class PermissionCallback implements Function0 {
    public final LevelPowerActivity activity;

    public PermissionCallback(LevelPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SettingsStore.kv.encode("key_file_read_permission", true);
        activity.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
        return null;
    }
}
