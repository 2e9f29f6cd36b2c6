package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the period filter of the group screen: shows the period choices.
 */
public final class DateFilterClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public DateFilterClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 6: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showFilterDialog(2);
                KolUsage.trackButtonClick("点击【切换时间】按钮", "switch_duration", "star_pusher_data_dashbord", null);
                break;
            }
            default:
                break;
        }
    }
} // End of DateFilterClickListener
