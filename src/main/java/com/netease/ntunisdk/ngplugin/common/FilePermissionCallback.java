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
    public final void onActivityResult(Object obj) {
        // Each entry maps a permission to whether it was granted. An empty map leaves z true, so
        // the picker still opens.
        Map map = (Map) obj;
        FilePickHelper filePickHelper = this.filePickHelper;
        // The picker opens only if every requested permission was granted.
        boolean z = true;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Using &= means one denied entry keeps z false whatever entries follow.
            z &= ((Boolean) entry.getValue()).booleanValue();
        }
        if (z) {
            filePickHelper.launchFilePicker(filePickHelper.allowMultiple);
            return;
        }
        // On denial only a toast is shown and the picker is not launched.
        String string = filePickHelper.context.getString(R.string.str_file_permission_deny);
        ExtentionsKt.showToast(string);
    }
}
