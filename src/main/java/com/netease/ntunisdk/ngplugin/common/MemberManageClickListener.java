package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.content.Intent;

import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on member management of the group screen: opens the member page on its application tab.
 */
public final class MemberManageClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public MemberManageClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 9: {
                GroupManageActivity activity = (GroupManageActivity) target;
                Intent intent = new Intent(activity, GroupMemberActivity.class);
                intent.putExtra("init_tab", 1);
                intent.putExtra("group_info_id", activity.getGroupId());
                activity.startActivity(intent);
                // The applications are seen now, so the red dot goes.
                GroupDetailBean detail = activity.getGroupDetail();
                if (detail != null) {
                    detail.setRedDot(0);
                }
                activity.binding.ivDot.setVisibility(View.GONE);
                KolUsage.trackButtonClick("点击【申请处理】模块", "application_processing", "star_pusher_data_dashbord", null);
                break;
            }
            default:
                break;
        }
    }
} // End of MemberManageClickListener
