package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.util._ExtentionsKt;

public final class StoragePermissionRequester2 implements Function0 {
    public final ConfigurationSendActivity activity;

    public StoragePermissionRequester2(ConfigurationSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int defaultType = ConfigurationSendActivity.DEFAULT_TYPE;
        Activity activity = this.activity;
        activity.getClass();
        // The flag is stored before the dialog, so it is true whether or not the user grants
        // access.
        SettingsStore.kv.encode("key_file_read_permission", true);
        // Results for this request arrive with request code 1.
        activity.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
        return null;
    }
}
