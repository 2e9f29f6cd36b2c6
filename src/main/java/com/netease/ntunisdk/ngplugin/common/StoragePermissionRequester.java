/*
 * Responds to a dialog action by saving an image to the gallery when storage permission is
 * granted. Otherwise, while the stored key_file_read_permission flag is false, it shows a
 * file-permission dialog; once the flag is true, it requests the storage permissions directly with
 * request code 1.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.util._ExtentionsKt;

public final class StoragePermissionRequester implements ShareImageDialog.DialogActionListener {
    public final PersonalPurseGetListActivity activity;

    public StoragePermissionRequester(PersonalPurseGetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        PersonalPurseGetListActivity activity = this.activity;
        // Only the first permission in the list is checked.
        if (ContextCompat.checkSelfPermission(activity, _ExtentionsKt.getStoragePermissions()[0]) == PackageManager.PERMISSION_GRANTED) {
            activity.permissionAction.saveImageToGallery();
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            new FilePermissionDialog(activity, new ConfirmPermissionListener(activity)).show();
        } else {
            activity.requestPermissions(_ExtentionsKt.getStoragePermissions(), 1);
        }
    }
}
