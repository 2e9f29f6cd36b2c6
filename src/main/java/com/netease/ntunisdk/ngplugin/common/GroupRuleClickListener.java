package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.content.Intent;

import com.netease.kol.activity.group.GroupQuestionActivity;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the group rule entry of the group screen: opens the group questions page.
 */
public final class GroupRuleClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public GroupRuleClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 5: {
                GroupManageActivity activity = (GroupManageActivity) target;
                Intent intent = new Intent(activity, GroupQuestionActivity.class);
                intent.putExtra("key_type", 120);
                activity.startActivity(intent);
                KolUsage.trackButtonClick("点击【常见问题】按钮", "common_problem", "star_pusher_data_dashbord", null);
                break;
            }
            default:
                break;
        }
    }
} // End of GroupRuleClickListener
