/*
 * Handles the response to a user info change for ChangeUserInfoActivity. A data value of 1 shows
 * the avatar-updated toast and closes the activity; otherwise the server's state message is shown,
 * if there is one.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.R;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kolcommon.bean.APIResponse;

public final class UserInfoChangeObserver implements Observer {
    public final ChangeUserInfoActivity activity;

    public UserInfoChangeObserver(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        APIResponse response = (APIResponse) result;
        // Data is null-checked before the cast to int. A null response or any other data value
        // goes to the else branch, which shows nothing when the state or its message is missing.
        if ((response != null) && (response.getData() != null) && ((int) response.getData() == 1)) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.kol_avatar_updated), 0);
            activity.finish();
        } else {
            if (response != null) {
                if ((response.getState() != null) && (response.getState().getMsg() != null)) {
                    SourceBuffers.showToastWithIcon(response.getState().getMsg(), 1);
                }
            }
        }
    }
}
