/*
 * Invoked as a no-argument Kotlin function: stores a file-read-permission flag in
 * SettingsStore.kv, then requests the image permissions with request code 1, and returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.util._ExtentionsKt;

public final class ImagePermissionRequester implements Function0 {
    public final ConfigurationSendActivity activity;

    public ImagePermissionRequester(ConfigurationSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // Throws NullPointerException on a null activity before the flag is written.
        activity.getClass();
        SettingsStore.kv.encode("key_file_read_permission", true);
        activity.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
        return null;
    }
}
