package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kolcommon.usage.KolUsage;

/**
 * Clicks on a group id field. Without a target it is the id input of the join screen and only
 * records the tap; case 8 copies the id shown on the group screen.
 */
public final class GroupIdClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public GroupIdClickListener() {
        this(null, -1);
    }

    public GroupIdClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 8: {
                GroupManageActivity activity = (GroupManageActivity) target;
                TextClipboardUtils.INSTANCE.copyToClipboard(activity, activity.getGroupId());
                break;
            }
            default:
                // Same record as the input gaining focus.
                KolUsage.trackButtonClick("点击【请输入团ID】对话框", "enter_group_id", "star_member", null);
                break;
        }
    }
} // End of GroupIdClickListener
