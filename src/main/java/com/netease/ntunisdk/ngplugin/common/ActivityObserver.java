/*
 * Reacts to an observed value on behalf of an activity, and kind chooses how the value is read.
 * Kind 0 treats it as an API response. Data equal to 1 shows a success toast and closes the
 * user-info activity, and any other result shows the state message, if there is one, as an error
 * toast. Every other kind treats the value as an upload token and starts uploading the portrait
 * activity's selected file behind a loading dialog.
 */
package com.netease.ntunisdk.ngplugin.common;
import timber.log.Timber;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.bean.APIResponse;

public final class ActivityObserver implements Observer {
    public final BaseGlobalActivity activity;
    public final int kind;

    public ActivityObserver(BaseGlobalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) this.activity;
                APIResponse response = (APIResponse) value;
                changeUserInfoActivity.getClass();
                // The data is cast to Integer, so success needs a non-null Integer payload equal
                // to exactly 1.
                if (response != null && response.getData() != null && ((Integer) response.getData()).intValue() == 1) {
                    SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(R.string.string_0915), 0);
                    changeUserInfoActivity.finish();
                    return;
                } else if (response == null || response.getState() == null || response.getState().getMsg() == null) {
                    return;
                } else {
                    SourceBuffers.showToastWithIcon(response.getState().getMsg(), 1);
                    return;
                }
            default:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) this.activity;
                Timber.d("file upload token %s", (String) value);
                // A null token or no selected path returns before the dialog is shown, without
                // starting an upload.
                if (((String) value) == null || personPortraitActivity.selectedPath == null) {
                    return;
                }
                personPortraitActivity.loadingDialog = new LoadingDialog(personPortraitActivity.activity);
                personPortraitActivity.loadingDialog.show();
                // Upload results go to an AvatarUploadCallback built on the same activity that
                // holds the loading dialog.
                FileUploadHelper.uploadFile((String) value, personPortraitActivity.selectedPath, new AvatarUploadCallback(personPortraitActivity));
                return;
        }
    }
}
