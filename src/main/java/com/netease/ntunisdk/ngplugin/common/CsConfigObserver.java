package com.netease.ntunisdk.ngplugin.common;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.CSBean;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Points page: the config of position 2 (the community task); taskUndone says whether that rookie
 * task is still open, and picks its go or finished view. The config feeds the page's share-image
 * dialog.
 */
public final class CsConfigObserver implements Observer {
    public final PersonalPointActivity activity;
    public final boolean taskUndone;

    public CsConfigObserver(PersonalPointActivity activity, boolean taskUndone) {
        this.activity = activity;
        this.taskUndone = taskUndone;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        CSBean data = response == null ? null : (CSBean) response.getData();
        if (data == null) {
            return;
        }
        final PersonalPointActivity activity = this.activity;
        activity.binding.detailView.setVisibility(taskUndone ? View.VISIBLE : View.GONE);
        activity.binding.detailView.setClickable(taskUndone);
        activity.binding.helpView.setVisibility(taskUndone ? View.GONE : View.VISIBLE);
        // The dialog's save action needs read access; onRequestPermissionsResult saves the image
        // once it is granted.
        activity.permissionAction = new ShareImageDialog(activity, data, () -> {
            if (ContextCompat.checkSelfPermission(activity, _ExtentionsKt.getImagePermissions()[0]) == PackageManager.PERMISSION_GRANTED) {
                activity.permissionAction.saveImageToGallery();
            } else if (!SettingsStore.kv.decodeBool("key_file_read_permission", false)) {
                new FilePermissionDialog(activity, new FilePermissionRequest(activity)).show();
            } else {
                activity.requestPermissions(_ExtentionsKt.getImagePermissions(), 1);
            }
        });
    }
}
