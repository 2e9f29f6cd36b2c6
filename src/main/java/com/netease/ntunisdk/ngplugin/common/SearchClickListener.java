package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on search of the group screen: reloads the ranking from page 1 for the typed name.
 */
public final class SearchClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public SearchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 8: {
                GroupManageActivity activity = (GroupManageActivity) target;
                String name = activity.binding.etSearch.getText().toString().trim();
                activity.getRankingRequest().setName(name.isEmpty() ? null : name);
                activity.getRankingRequest().setPageIndex(1);
                activity.binding.refreshLayout.setLoadMoreEnabled(true);
                activity.getGroupManageVM().fetchRankingList(activity.getRankingRequest());
                break;
            }
            default:
                break;
        }
    }
} // End of SearchClickListener
