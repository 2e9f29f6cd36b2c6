package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the period filter of the pinned header of the group screen.
 */
public final class DateFilterTopClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public DateFilterTopClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 6: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showFilterDialog(2);
                break;
            }
            default:
                break;
        }
    }
} // End of DateFilterTopClickListener
