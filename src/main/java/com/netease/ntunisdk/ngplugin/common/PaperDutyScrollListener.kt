/*
 * Endless-scroll listener for the paper duty list. While the list scrolls, it records the last
 * visible position in fragment.selectedIndex. When scrolling stops at the end of the loaded data
 * and more pages remain, it moves to the next page and asks the view model for it.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.fragment.applypaper.PaperDutyListFragment

class PaperDutyScrollListener(
    private val fragment: PaperDutyListFragment,
    private val adapter: PaperDutyAdapter,
    private val layoutManager: LinearLayoutManager
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.selectedIndex = layoutManager.findLastVisibleItemPosition()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: with 20 items loaded and the last visible position at 19, 19 + 1 >= 20
            // holds. If pageIndex is 1 and totalPage is 3, page 2 is requested.
            if (fragment.selectedIndex + 1 >= adapter.getDataCount()
                && fragment.pageRequest.pageIndex < fragment.viewModel.totalPage
            ) {
                // The index is raised before the query so that the request carries the new page.
                fragment.pageRequest.pageIndex++
                fragment.viewModel.queryDutyList(false, fragment.dutyType, fragment.pageRequest)
            }
        }
    }
}
