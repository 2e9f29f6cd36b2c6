/*
 * Tracks which RecyclerView items have fully come into view and reports them through callbacks.
 * Items waiting in pendingItems move to exposedItems, stamped with an elapsed-realtime time, once
 * isViewVisible passes. That check runs on every scroll-state change after attachScrollListener
 * has been called, or on demand through checkExposure. dispatchExposureCallbacks then drains
 * exposedItems: onExposure receives every drained item, while reportedKeys, keyed by keyPrefix
 * plus position, lets only first-time keys reach onNewExposure.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.Rect
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenHeight

/**
 * 通用曝光跟进器
 */
class ExposureTracker(
    private val recyclerView: RecyclerView,
    private val layoutManager: RecyclerView.LayoutManager?
) {
    // 记录待曝光的item (position to view)
    val pendingItems = HashMap<Int, PositionViewItem>()
    // 已处理过曝光的item
    val exposedItems = HashMap<Int, PositionViewExposeItem>()
    //已曝光上报的item
    val reportedKeys = HashMap<String, PositionViewExposeItem>()

    // 上报key前缀
    var keyPrefix: String = ""

    // 回调接口
    var onExposure: ((List<PositionViewExposeItem>) -> Unit)? = null
    /**
     * Receives only items whose prefixed key is absent from reportedKeys; nothing in this class
     * removes keys, so each key fires here at most once per tracker.
     */
    var onNewExposure: ((List<PositionViewExposeItem>) -> Unit)? = null

    /**
     * Invoked after the tracker has done its own exposure handling for the state change.
     */
    var onScrollStateCallback: ((recyclerView: RecyclerView, newState: Int) -> Unit)? = null
    /**
     * Passed through from onScrolled unchanged; no visibility check runs on individual scroll
     * deltas.
     */
    var onScrollCallback: ((recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit)? = null

    /**
     * Each call adds a further listener, so calling it twice runs the checks and callbacks twice
     * per event.
     */
    fun attachScrollListener() {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 检查是否有待曝光的item进入可见区域
                val iterator = pendingItems.iterator()
                // Removing through the iterator drops entries during the loop without a
                // ConcurrentModificationException.
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (isViewVisible(entry.value.itemView)) {
                        val value = PositionViewExposeItem(
                            entry.key,
                            exposeTime = SystemClock.elapsedRealtime()
                        )
                        exposedItems[entry.key] = value
                        Logger3.i("postExposetCallback....ScrollVisible..:${entry.key}..")
                        iterator.remove()
                    }
                }
                // Items found visible while dragging or settling wait in exposedItems and are only
                // reported once scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dispatchExposureCallbacks()
                }
                onScrollStateCallback?.invoke(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollCallback?.invoke(recyclerView, dx, dy)
            }
        }
        recyclerView.addOnScrollListener(listener)
    }

    /**
     * 判断view是否在屏幕可见区
     */
    fun isViewVisible(view: View): Boolean {
        val localVisibleRect = Rect()
        val visible = view.getGlobalVisibleRect(localVisibleRect)
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The bottom 50dp of the screen is excluded, so an item whose top lies in that strip does
        // not count in a vertical list.
        val menuSpaceHeight = 50f.dpToPx()
        val y = location[1]
        val x = location[0]
        val screenHeight = getScreenHeight() - menuSpaceHeight
        // Layout managers other than linear or staggered grid fall back to the horizontal rule.
        val orientation = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            is StaggeredGridLayoutManager -> layoutManager.orientation
            else -> LinearLayoutManager.HORIZONTAL
        }
        // A false result from getGlobalVisibleRect means no part of the view is on screen.
        if (!visible) return false

        // Full visibility is required only along the scroll axis. For example, in a vertical list
        // at density 3 on a 2000px screen, the limit is 1850px: a 300px item with only 280px
        // showing fails, and so does one whose top is at y=1900.
        return if (orientation == LinearLayoutManager.HORIZONTAL) {
            localVisibleRect.width() >= view.measuredWidth && x >= 0
        } else {
            localVisibleRect.height() >= view.measuredHeight && (y <= screenHeight) && y > 0
        }
    }

    /**
     * 注册需要曝光的item
     * @param position item位置
     * @param view item根视图
     */
    fun postExposure(position: Int, view: View?) {
        // Negative positions and null views are ignored; post queues the ExposureCheckTask on the
        // view instead of running the check now.
        if (position >= 0 && view != null) {
            view.post(ExposureCheckTask(this, view, position))
        }
    }

    /**
     * An item scrolled out no longer waits to be exposed.
     */
    fun resetExposure(position: Int) {
        // Entries already moved to exposedItems or recorded in reportedKeys are left as they are.
        pendingItems.remove(position)
    }

    /**
     * 检查待曝光的item是否可见
     */
    fun checkExposure() {
        // Uses the same promotion as the scroll listener, but dispatch follows regardless of
        // scroll state.
        pendingItems.iterator().let {
            while (it.hasNext()) {
                val entry = it.next()
                if (isViewVisible(entry.value.itemView)) {
                    val value = PositionViewExposeItem(
                        entry.key,
                        exposeTime = SystemClock.elapsedRealtime()
                    )
                    exposedItems[entry.key] = value
                    Logger3.i("postExposetCallback....ScrollVisible..:${entry.key}..")
                    it.remove()
                }
            }
        }
        dispatchExposureCallbacks()
    }

    /**
     * 处理曝光回调（立即触发）
     */
    fun dispatchExposureCallbacks() {
        // exposedItems is emptied on every call. Example: with keyPrefix "tab1_", positions 3 and
        // 4 give keys tab1_3 and tab1_4; if tab1_3 was reported earlier, onExposure gets both
        // items and onNewExposure gets only position 4.
        val exposeCallback = ArrayList<PositionViewExposeItem>()
        val newExposeCallback = ArrayList<PositionViewExposeItem>()
        exposedItems.iterator().let {
            while (it.hasNext()) {
                val entry = it.next()
                exposeCallback += entry.value
                val exposureKey = "${keyPrefix}${entry.key}"
                if (reportedKeys[exposureKey] == null) {
                    reportedKeys[exposureKey] = entry.value
                    newExposeCallback.add(entry.value)
                }
                it.remove()
            }
        }
        // Callbacks are skipped rather than invoked with empty lists.
        if (exposeCallback.isNotEmpty()) {
            onExposure?.invoke(exposeCallback)
        }
        if (newExposeCallback.isNotEmpty()) {
            onNewExposure?.invoke(newExposeCallback)
        }
    }
}
