package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the platform filter of the group screen: shows the platform choices.
 */
public final class PlatformFilterClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public PlatformFilterClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 8: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.showFilterDialog(1);
                KolUsage.trackButtonClick("点击【切换平台】按钮", "switch_platform", "star_pusher_data_dashbord", null);
                break;
            }
            default:
                break;
        }
    }
} // End of PlatformFilterClickListener
