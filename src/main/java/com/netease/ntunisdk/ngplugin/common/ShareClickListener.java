package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on share of the group screen: fetches the share token, which its observer shows in the token dialog.
 */
public final class ShareClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ShareClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 4: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.getGroupManageVM().fetchShareToken(activity.getGroupId());
                break;
            }
            default:
                break;
        }
    }
} // End of ShareClickListener
