package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the second ranking tab of the group screen.
 */
public final class SecondRankingTabClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public SecondRankingTabClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 4: {
                GroupManageActivity activity = (GroupManageActivity) target;
                activity.refreshRanking(1);
                break;
            }
            default:
                break;
        }
    }
} // End of SecondRankingTabClickListener
