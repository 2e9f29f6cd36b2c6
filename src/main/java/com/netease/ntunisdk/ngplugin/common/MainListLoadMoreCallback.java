/*
 * A two-argument callback that receives a RecyclerView and its new scroll state. It loads the next
 * page only when three things are true: the list has come to rest, the fragment's pending position
 * has reached the last loaded row, and the adapter reports more pages. It then advances the
 * fragment's page number and sends the shared list request to the view model.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// Scroll-state callback of the home activity list: when scrolling stops at the last item, requests the next page.
public final class MainListLoadMoreCallback implements Function2 {
    public final BannerFragment fragment;

    public MainListLoadMoreCallback(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object recyclerView, Object newState) {
        BannerFragment fragment = this.fragment;
        TaskListAdapter adapter = fragment.mainAdapter;
        // For example, with 20 rows loaded, a pendingPosition of 19 gives 20 >= 20 and starts a
        // load, while 18 does not. A null adapter skips the check entirely.
        if ((Integer) newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null
                && fragment.pendingPosition + 1 >= adapter.getDataCount() && adapter.getHasMorePages()) {
            // The counter lives on the fragment and is copied into the same request object before
            // the query, so the next request carries the incremented page.
            fragment.pageNumber++;
            fragment.listRequest.setPageIndex(fragment.pageNumber);
            fragment.activityViewModel.queryActivityList(fragment.listRequest);
        }
        return null;
    }
}
