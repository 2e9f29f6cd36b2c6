/*
 * Loads further pages for QueryActivity as its NestedScrollView scrolls. When the content is
 * scrolled exactly to the bottom with the last item visible, no load is running and pages remain,
 * it builds a TaskRequestParams from the activity's paging and filter state, sends it as JSON,
 * sets isLoading and advances currentPage. Every scroll event also restarts a 300 ms delayed
 * runnable and reports the visible cards.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class MultiActionListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    /**
     * Must be a QueryActivity, since onScrollChange casts it without a check.
     */
    public final Object target;

    public MultiActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QueryActivity queryActivity = (QueryActivity) this.target;
        int findLastVisibleItemPosition = queryActivity.layoutManager.findLastVisibleItemPosition();
        int itemCount = queryActivity.layoutManager.getItemCount();
        // Load the next page once the list is scrolled to the very bottom
        if (nestedScrollView.getChildAt(0).getMeasuredHeight() == nestedScrollView.getScrollY() + nestedScrollView.getHeight() && findLastVisibleItemPosition >= itemCount - 1) {
            Logger3.debug("BOTTOM SCROLL");
            // currentPage is the next page to request, and the <= check still allows the page
            // equal to the total; isLoading, set below, stops later scroll events from sending
            // another request until something clears it.
            if (!queryActivity.isLoading && queryActivity.currentPage <= queryActivity.homeList.getTotalPage()) {
                TaskRequestParams taskRequestParams = new TaskRequestParams();
                taskRequestParams.pageIndex = queryActivity.currentPage;
                taskRequestParams.pageSize = 30;
                String keywordType = queryActivity.pendingKeyword;
                // Only the filter named by pendingKeyword is set; any other value sends just the
                // page index and the page size of 30.
                switch (keywordType) {
                    case "status":
                        taskRequestParams.taskStatus = queryActivity.getIntent().getIntExtra("queryStatusId", 0);
                        break;
                    case "style":
                        taskRequestParams.collectCategory = queryActivity.getIntent().getStringExtra("queryStyleId");
                        break;
                    case "title":
                        taskRequestParams.title = queryActivity.searchKeyword;
                        break;
                    case "platform":
                        taskRequestParams.platform = queryActivity.getIntent().getIntExtra("queryTypeId", 0);
                        break;
                    default:
                        break;
                }
                RequestBody create = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams));
                // currentPage is advanced right after the request is issued, so the next bottom
                // scroll asks for the following page.
                queryActivity.isLoading = true;
                queryActivity.searchViewModel.requestTasks(create);
                queryActivity.currentPage++;
            }
        }
        // Removing before posting keeps a single pending run, so the runnable fires 300 ms after
        // the last scroll event.
        queryActivity.binding.contentLayout.removeCallbacks(queryActivity.delayedRunnable.get());
        queryActivity.binding.contentLayout.postDelayed(queryActivity.delayedRunnable.get(), 300L);
        queryActivity.reportVisibleCards(1);
    }
}
