/*
 * No-argument callback that records in the settings store that file read permission was asked for.
 * It then requests the image permissions from the activity with request code 1.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function0;

import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.util._ExtentionsKt;

public final class FilePermissionRequest implements Function0 {
    public final PersonalPointActivity activity;

    public FilePermissionRequest(PersonalPointActivity personalPointActivity) {
        this.activity = personalPointActivity;
    }

    @Override
    public final Object invoke() {
        PersonalPointActivity personalPointActivity = this.activity;
        personalPointActivity.getClass();
        // The flag is stored before the request is made, so it is set even when the user denies
        // the permission.
        SettingsStore.kv.encode("key_file_read_permission", true);
        PersonalPointActivity personalPointActivity2 = this.activity;
        personalPointActivity2.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
        return null;
    }
}
