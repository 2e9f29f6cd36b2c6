package com.netease.ntunisdk.ngplugin.common;
import timber.log.Timber;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kolcommon.base.BaseGlobalActivity;
import com.netease.kolcommon.bean.APIResponse;

/**
 * Reacts according to kind. 0 handles a profile-change response, and any other value handles an
 * upload token for the portrait screen.
 */
public final class ActivityObserver implements Observer {
    public final BaseGlobalActivity activity;
    public final int kind;

    public ActivityObserver(BaseGlobalActivity baseGlobalActivity, int i) {
        this.kind = i;
        this.activity = baseGlobalActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) this.activity;
                APIResponse aPIResponse = (APIResponse) obj;
                int i2 = ChangeUserInfoActivity.DEFAULT_TYPE;
                changeUserInfoActivity.getClass();
                // Data equal to 1 means success: a toast is shown and the screen closes. Otherwise
                // the server message is shown if there is one, and with no message nothing
                // happens.
                if (aPIResponse != null && aPIResponse.getData() != null && ((Integer) aPIResponse.getData()).intValue() == 1) {
                    SourceBuffers.showToastWithIcon(changeUserInfoActivity.getString(2131888405), 0);
                    changeUserInfoActivity.finish();
                    return;
                } else if (aPIResponse == null || aPIResponse.getState() == null || aPIResponse.getState().getMsg() == null) {
                    return;
                } else {
                    SourceBuffers.showToastWithIcon(aPIResponse.getState().getMsg(), 1);
                    return;
                }
            default:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) this.activity;
                Timber.d("file upload token %s", (String) obj);
                int i3 = PersonPortraitActivity.DEFAULT_INDEX;
                personPortraitActivity.loadingDialog = new LoadingDialog(personPortraitActivity.activity);
                personPortraitActivity.loadingDialog.show();
                // A null token or no selected path returns after the dialog is shown, without
                // starting an upload.
                if (((String) obj) == null || personPortraitActivity.selectedPath == null) {
                    return;
                }
                FileUploadHelper.uploadFile((String) obj, personPortraitActivity.selectedPath, new AvatarUploadCallback(personPortraitActivity));
                return;
        }
    }
}
