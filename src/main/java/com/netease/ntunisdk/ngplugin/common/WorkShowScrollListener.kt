/*
 * Tracks the last fully visible item in the fragment's list while scrolling. Once scrolling stops
 * at or past the end of the loaded data, it requests the next page during the first load, until
 * initialPage is reached.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment

class WorkShowScrollListener(val fragment: WorkShowV2Fragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (fragment.adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: last fully visible position 9 gives 10, which triggers a load when
            // getDataCount() is 10 or less.
            val lastVisibleItemPosition = fragment.currentPlatform!!.plus(1)
            if (lastVisibleItemPosition >= fragment.adapter!!.getDataCount()
                &&
                fragment.worksRequest.pageIndex < fragment.initialPage && fragment.isFirstLoad
            ) {
                fragment.worksRequest.pageIndex++
                fragment.loadWorks()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.currentPlatform =
            fragment.layoutManager?.findLastCompletelyVisibleItemPosition()
    }
}
