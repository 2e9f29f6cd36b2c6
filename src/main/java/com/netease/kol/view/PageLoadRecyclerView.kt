/*
 * Loads paged data by watching scrolls. onScrolled records the last completely visible position,
 * and when scrolling stops at the end of the adapter, the listener advances currentPageIndex and
 * asks pageLoadCallback for that page. The requesting flag blocks further loads until the owner
 * clears it, since this class only ever sets it to true.
 */
package com.netease.kol.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import logging.logDebug

class PageLoadRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var lastVisibleItem: Int = 0

    var currentPageIndex = 1
    /**
     * Loading stops once currentPageIndex reaches this value. For example, an index of 1 and a max
     * of 3 allow only pages 2 and 3 to be requested.
     */
    var maxPageSize = 1
    var requesting = false

    var pageLoadCallback: ((pageIndex: Int) -> Unit)? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The adapter must be a BaseAdapter, otherwise this cast throws on the first
                // scroll state change.
                val adapter = adapter as BaseAdapter<*>
                // For example, with 20 items and a last completely visible position of 19, 19 + 1
                // >= 20 passes this check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 >= adapter.itemCount && !requesting) {
                    if (currentPageIndex < maxPageSize) {
                        logDebug("homeactivityList_currentIndex:${currentPageIndex}_maxIndex:$maxPageSize")
                        requesting = true
                        currentPageIndex++
                        //滚到底部的时候加载更多 --- 条件： 页码正常 并且 没有正在请求
                        pageLoadCallback?.invoke(currentPageIndex)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                when (layoutManager) {
                    is GridLayoutManager -> {
                        lastVisibleItem =
                            (recyclerView.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    }

                    is LinearLayoutManager -> {
                        lastVisibleItem =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    }

                    is StaggeredGridLayoutManager -> {
                        // The largest position across all spans is used.
                        lastVisibleItem =
                            (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(
                                null
                            ).maxOrNull() ?: 0
                    }
                }
            }
        })
    }
}
