/*
 * Handles each HomeActivityListBean delivered to onChanged by pushing its task list into a
 * BannerFragment and updating the list footer. It first marks the fragment as needing a refresh.
 * It then fills the list, or clears it when there is no data or no adapter. Finally it compares
 * the fragment's page number with the total page count to set the adapter's more-pages flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.HomeActivityListBean;
import com.netease.kol.vo.TaskDetail;

import java.util.List;

public final class HomeListObserver implements Observer {
    public final BannerFragment fragment;

    public HomeListObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean hasMorePages;
        HomeActivityListBean homeActivityListBean = (HomeActivityListBean) value;
        BannerFragment fragment = this.fragment;
        fragment.needsRefresh = true;
        // A null list, a missing adapter or an empty list each lead to updateListData with false
        // and null.
        if (homeActivityListBean.getList() == null || fragment.mainAdapter == null || homeActivityListBean.getList().size() <= 0) {
            BannerFragment.updateListData(fragment, false, null);
        } else {
            fragment.taskType = homeActivityListBean.getTotalPage();
            // Only the first entry's task list is used.
            List<TaskDetail> taskInfoDtoList = homeActivityListBean.getList().get(0).getTaskInfoDtoList();
            // Any page index after the first passes true to updateListData.
            boolean isLoadMore = fragment.listRequest.getPageIndex() > 1;
            BannerFragment.updateListData(fragment, isLoadMore, taskInfoDtoList);
        }
        try {
            int totalPage = homeActivityListBean.getTotalPage();
            // taskType is set to the total page count here as well, so the empty branch gets it
            // too.
            fragment.taskType = totalPage;
            // For example, pageNumber 3 with 3 total pages gives no more pages, while 2 of 3 gives
            // more.
            if (fragment.pageNumber >= totalPage) {
                hasMorePages = false;
            } else {
                hasMorePages = true;
            }
            TaskListAdapter taskListAdapter = fragment.mainAdapter;
            if (taskListAdapter != null) {
                taskListAdapter.setHasMorePages(hasMorePages);
                // Refreshes the last item (the footer) so the new hasMorePages value is redrawn.
                taskListAdapter.notifyItemChanged(taskListAdapter.getItemCount() - 1);
            }
        } catch (Exception unused) {
        }
    }
}
