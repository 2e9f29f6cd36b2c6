package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.util._ExtentionsKt;


// Action of the settings screen's share image dialog: saves the image once the read permission is granted.
public final class ConfigurationSendCallback implements ShareImageDialog.DialogActionListener {
    public final ConfigurationSendActivity activity;

    public ConfigurationSendCallback(ConfigurationSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        ConfigurationSendActivity activity = this.activity;
        String[] permissions = _ExtentionsKt.getImagePermissions();
        if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            activity.permissionHelper.saveImageToGallery();
        } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
            // The explanation comes first; its confirm button remembers it and makes the request,
            // which onRequestPermissionsResult answers.
            new FilePermissionDialog(activity, new ImagePermissionRequester(activity)).show();
        } else {
            activity.requestPermissions(permissions, 1);
        }
    }
}
