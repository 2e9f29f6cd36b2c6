package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the exit button of the group screen: asks to confirm leaving the group.
 */
public final class ExitGroupClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ExitGroupClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 7: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showConfirmDialog();
                break;
            }
            default:
                break;
        }
    }
} // End of ExitGroupClickListener
