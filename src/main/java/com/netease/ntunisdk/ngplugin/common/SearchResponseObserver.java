package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kolcommon.bean.APIResponse;

// Shows the message of a failed activity search as a toast.
public final class SearchResponseObserver implements Observer<APIResponse.APIResponseState> {
    @Override
    public void onChanged(APIResponse.APIResponseState state) {
        if (state != null && state.getMsg() != null) {
            SourceBuffers.showToastWithIcon(state.getMsg(), 1);
        }
    }
}
