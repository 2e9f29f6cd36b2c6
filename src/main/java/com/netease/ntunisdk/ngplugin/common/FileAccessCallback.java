/*
 * Runs the activity's pending file action once the first file permission is granted. Otherwise a
 * stored flag decides between showing an explanation dialog and requesting the permissions
 * directly.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.util._ExtentionsKt;

/**
 * 检查文件读取权限的回调
 */
public final class FileAccessCallback implements ShareImageDialog.DialogActionListener {

    public final PersonalPointHost owner;

    public FileAccessCallback(PersonalPointHost owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionAccepted() {
        PersonalPointActivity activity = owner.activity;
        // Only the first permission in the list is checked. When it is granted, the
        // pending file action runs at once.
        if (ContextCompat.checkSelfPermission(activity, _ExtentionsKt.getFilePermissions()[0]) == PackageManager.PERMISSION_GRANTED) {
            // fileAccessAction is read from the activity here, so it must be set before this
            // callback fires.
            activity.fileAccessAction.perform();
        } else if (!MmkvStore.mmkv.decodeBool("key_file_read_permission", false)) {
            // 尚未请求过权限时先弹出说明对话框
            new FilePermissionDialog(activity, new FilePermissionDialogListener(activity)).show();
        } else {
            // Asks for every permission in the list with request code 1, so the result reaches the
            // activity's permission callback under that code.
            activity.requestPermissions(_ExtentionsKt.getFilePermissions(), 1);
        }
    }
}
