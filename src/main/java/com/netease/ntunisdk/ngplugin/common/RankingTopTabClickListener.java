package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the first ranking tab of the pinned header of the group screen.
 */
public final class RankingTopTabClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public RankingTopTabClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 5: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.refreshRanking(0);
                break;
            }
            default:
                break;
        }
    }
} // End of RankingTopTabClickListener
