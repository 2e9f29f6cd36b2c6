/*
 * Handles the result of uploading a new avatar for PersonPortraitActivity: on failure it logs and
 * shows an error toast, and on success it stores the URL and asks the view model to save it in the
 * user info. Both paths close the activity's loading dialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.widget.Toast;

import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.vo.UserSendInfo;

public final class AvatarUploadCallback extends UploadCallback {
    public final PersonPortraitActivity activity;

    public AvatarUploadCallback(PersonPortraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(long current, long total) {
    }

    @Override
    public final void onFailure(int code, String message) {
        // The message and code are logged joined by an underscore, e.g. "timeout_408".
        Logger3.log("file upload fail %s", message + "_" + code);
        Toast.makeText(this.activity.activity, this.activity.getString(R.string.string_0a5e), Toast.LENGTH_SHORT).show();
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public final void onSuccess(String url) {
        Logger3.log("file upload success %s", url);
        // The URL is stored as imagePath even when empty; only a non-empty URL triggers the update
        // request below.
        this.activity.imagePath = url;
        if (!TextUtils.isEmpty(url)) {
            UserSendInfo userSendInfo = this.activity.userSendInfo;
            // The activity's shared UserSendInfo object is changed in place, so the request and
            // any later use of it carry the new icon URL.
            userSendInfo.iconUrl = url;
            PortraitViewModel viewModel = this.activity.portraitViewModel;
            ApiResponseSourceHelper.addResponseSource(viewModel.requestScope, viewModel.getOldApi().updateUserInfo(userSendInfo), viewModel.updateResult);
        }
        // The dialog closes as soon as the request is handed off, not when its result arrives.
        this.activity.loadingDialog.dismiss();
    }
}
