/*
 * Reacts to a change-user-info API response: a data value of 1 shows a success toast and closes
 * the activity, while any other response with a state message shows that message instead.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kolcommon.bean.APIResponse;

public final class ChangeUserInfoObserver implements Observer {
    public final ChangeUserInfoActivity activity;

    public ChangeUserInfoObserver(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        ChangeUserInfoActivity activity = this.activity;
        // Each part is null-checked before the Integer cast, so a null response, or one with
        // neither data nor a message, shows nothing.
        if (response != null && response.getData() != null && ((Integer) response.getData()).intValue() == 1) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.string_0915), 0);
            activity.finish();
        } else if (response != null && response.getState() != null && response.getState().getMsg() != null) {
            SourceBuffers.showToastWithIcon(response.getState().getMsg(), 1);
        }

    }
}
