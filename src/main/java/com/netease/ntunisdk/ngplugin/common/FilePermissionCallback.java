package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.result.ActivityResultCallback;

import com.netease.kolcommon.R;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;

import java.util.Map;
import java.util.Set;

public final class FilePermissionCallback implements ActivityResultCallback {
    public final FilePickHelper filePickHelper;

    public FilePermissionCallback(FilePickHelper filePickHelper) {
        this.filePickHelper = filePickHelper;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Each entry maps a permission to whether it was granted. An empty map leaves allGranted
        // true, so the picker still opens.
        Map grants = (Map) result;
        FilePickHelper filePickHelper = this.filePickHelper;
        // The picker opens only if every requested permission was granted.
        boolean allGranted = true;
        for (Map.Entry entry : (Set<Map.Entry>) grants.entrySet()) {
            // Using &= means one denied entry keeps allGranted false whatever entries follow.
            allGranted &= ((Boolean) entry.getValue()).booleanValue();
        }
        if (allGranted) {
            filePickHelper.launchFilePicker(filePickHelper.allowMultiple);
            return;
        }
        // On denial only a toast is shown and the picker is not launched.
        String message = filePickHelper.context.getString(R.string.str_file_permission_deny);
        ExtentionsKt.showToast(message);
    }
}
