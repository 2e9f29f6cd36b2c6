/*
 * A RecyclerView that asks for the next page once scrolling settles with the last completely
 * visible item at or past the end of the adapter's list. onScrolled keeps lastVisiblePosition
 * current through updateLastVisiblePosition. When the scroll state becomes idle,
 * onScrollStateChanged checks that position against itemCount, the requesting flag and
 * maxPageSize, then sets requesting, increments currentPageIndex and invokes pageLoadCallback with
 * the new index. Only the caller can set requesting back to false, so it must do that after each
 * page arrives or no further pages are requested.
 */
package com.netease.kolcommon.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PageLoadRecyclerView : RecyclerView {

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
                if (newState == SCROLL_STATE_IDLE) {
                    // Example: with 20 items and last fully visible position 19, 19 + 1 >= 20
                    // triggers a request while currentPageIndex, which starts at 1, is below
                    // maxPageSize; with the default maxPageSize of 1, nothing is ever requested.
                    if (lastVisiblePosition + 1 >= manager.itemCount
                        && !requesting
                        && currentPageIndex < maxPageSize
                    ) {
                        requesting = true
                        currentPageIndex++
                        pageLoadCallback?.invoke(currentPageIndex)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateLastVisiblePosition()
            }
        })
    }

    var pageLoadCallback: ((pageIndex: Int) -> Unit)? = null
    private var lastVisiblePosition = 0
    var requesting = false
    var currentPageIndex = 1
    var maxPageSize = 1

    fun updateLastVisiblePosition() {
        val layoutManager = layoutManager
        if (layoutManager is GridLayoutManager) {
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val lastPositions: IntArray = layoutManager.findLastCompletelyVisibleItemPositions(null)
            // The largest position across all spans is used.
            lastVisiblePosition = lastPositions.fold(lastPositions[0]) { acc, p -> maxOf(acc, p) }
        }
    }
}
