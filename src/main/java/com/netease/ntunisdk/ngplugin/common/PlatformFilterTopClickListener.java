package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the platform filter of the pinned header of the group screen.
 */
public final class PlatformFilterTopClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public PlatformFilterTopClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 9: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showFilterDialog(1);
                break;
            }
            default:
                break;
        }
    }
} // End of PlatformFilterTopClickListener
