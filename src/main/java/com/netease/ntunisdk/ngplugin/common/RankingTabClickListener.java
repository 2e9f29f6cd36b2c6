package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the first ranking tab of the group screen.
 */
public final class RankingTabClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public RankingTabClickListener(Object target, int action) {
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
} // End of RankingTabClickListener
