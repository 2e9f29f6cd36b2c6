package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on switch activity of the group screen: shows the activity picker.
 */
public final class SwitchActivityClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public SwitchActivityClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 6: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showSwitchActivityDialog();
                break;
            }
            default:
                break;
        }
    }
} // End of SwitchActivityClickListener
