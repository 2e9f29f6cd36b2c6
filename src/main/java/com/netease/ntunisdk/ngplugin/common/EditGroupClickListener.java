package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.content.Intent;

import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the edit button of the group screen: opens the group info editor.
 */
public final class EditGroupClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public EditGroupClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 8: {
                GroupManageActivity activity = (GroupManageActivity) target;
                GroupDetailBean detail = activity.getGroupDetail();
                Integer commander = detail != null ? detail.isCommander() : null;
                // Only the group's commander may edit the group info.
                if (commander != null && commander.intValue() == 1) {
                    Intent intent = new Intent(activity, GroupInfoEditActivity.class);
                    intent.putExtra("group_detail", detail);
                    activity.getActivityLauncher().launch(intent);
                }
                break;
            }
            default:
                break;
        }
    }
} // End of EditGroupClickListener
