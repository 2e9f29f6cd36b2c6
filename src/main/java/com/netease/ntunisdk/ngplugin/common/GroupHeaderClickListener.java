package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the header of the group screen: shows the group manage dialog.
 */
public final class GroupHeaderClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public GroupHeaderClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 7: {
                GroupManageActivity activity = (GroupManageActivity) target;
                GroupDetailBean detail = activity.getGroupDetail();
                Integer commander = detail != null ? detail.isCommander() : null;
                // Only the group's commander may manage the group.
                if (commander != null && commander.intValue() == 1) {
                    // Created once and reused on later clicks.
                    if (activity.getHelper() == null) {
                        activity.setHelper(new GroupManageDialog(activity));
                    }
                    activity.getHelper().show();
                }
                break;
            }
            default:
                break;
        }
    }
} // End of GroupHeaderClickListener
