/*
 * Receives the result of a permission request made before saving an image, as a map whose values
 * are Boolean grant flags. All values are combined with AND into one flag. When every flag is
 * true, the shared FileSaveHelper writes its bitmap through saveBitmapToFile. When any flag is
 * false, the helper's context supplies the permission-denied text for a toast.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

import com.netease.kolcommon.R;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FileSaveHelper;

import java.util.Map;
import java.util.Set;

public final class SaveImagePermissionCallback implements ActivityResultCallback {

    public final FileSaveHelper fileSaveHelper;

    public SaveImagePermissionCallback(FileSaveHelper fileSaveHelper) {
        this.fileSaveHelper = fileSaveHelper;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        Map grants = (Map) result;
        FileSaveHelper helper = this.fileSaveHelper;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullExpressionValue(grants, "it");
        Set<Map.Entry> entrySet = grants.entrySet();
        // Starts true, so an empty result map counts as granted and goes on to saving; a null
        // value would fail when unboxed.
        boolean allGranted = true;
        for (Map.Entry entry : entrySet) {
            allGranted &= ((Boolean) entry.getValue()).booleanValue();
        }
        if (allGranted) {
            Integer quality = helper.compressQuality;
            // Saving runs whenever compressQuality is set; it is null only when no saveImage call
            // set a bitmap, and then there is nothing to save.
            if (quality != null) {
                helper.saveBitmapToFile();
                return;
            }
            return;
        }
        String string = helper.context.getString(R.string.str_file_permission_deny);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…str_file_permission_deny)");
        ExtentionsKt.showToast(string);
    }
}
