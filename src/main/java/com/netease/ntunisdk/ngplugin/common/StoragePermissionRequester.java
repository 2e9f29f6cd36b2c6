package com.netease.ntunisdk.ngplugin.common;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.util._ExtentionsKt;

/**
 * Dialog action that gets storage permission before running the activity's permission action.
 */
public final class StoragePermissionRequester implements ShareImageDialog.DialogActionListener {
    public final PersonalPurseGetListActivity activity;

    public StoragePermissionRequester(PersonalPurseGetListActivity kOLAppActivity) {
        this.activity = kOLAppActivity;
    }

    @Override
    public final void onAction() {
        PersonalPurseGetListActivity kOLAppActivity = this.activity;
        // Only the first permission in the list is checked; 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(kOLAppActivity, _ExtentionsKt.getStoragePermissions()[0]) == 0) {
            kOLAppActivity.permissionAction.saveImageToGallery();
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            new FilePermissionDialog(kOLAppActivity, new ConfirmPermissionListener(kOLAppActivity)).show();
        } else {
            // Request code 1 identifies this request in the activity's permission result.
            kOLAppActivity.requestPermissions(_ExtentionsKt.getStoragePermissions(), 1);
        }
    }
}
