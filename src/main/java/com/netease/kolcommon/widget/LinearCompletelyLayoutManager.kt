/*
 * Replaces LinearLayoutManager's completely-visible lookups with a check in screen coordinates: a
 * child counts as fully shown only when both its edges along the layout orientation lie inside the
 * parent's globally visible rectangle. Both overrides delegate to one scanning helper, walking
 * forward from the first child or backward from the last, and map the first hit to its adapter
 * position.
 */
package com.netease.kolcommon.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearCompletelyLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {
    //如果给定的方向是垂直的话，此方法会测试其列表项是否顶端和底端都位于View上限内
    //当orientation为水平的时候，会测试其左边和右边是否位于容器内
    fun findCompletelyVisibleChild(fromIndex: Int, toIndex: Int): View? {
        // The step direction comes from the bounds, and toIndex is exclusive, so (0, 3) visits 0,
        // 1, 2, (2, -1) visits 2, 1, 0, and equal bounds visit nothing.
        val next = if (toIndex > fromIndex) 1 else -1
        var i = fromIndex
        while (i != toIndex) {
            val child = getChildAt(i)
            if (child != null) {
                //获取View在屏幕上的坐标
                val location = IntArray(2)
                child.getLocationOnScreen(location)
                //解析容器在屏幕上的坐标
                val parent = child.getParent() as View
                val parentRec = Rect()
                parent.getGlobalVisibleRect(parentRec)
                //如果当前方向为水平
                val isVisibility: Boolean
                if (getOrientation() == HORIZONTAL) {
                    val left = location[0]
                    val right = left + child.getWidth()
                    isVisibility = left >= parentRec.left && right <= parentRec.right
                } else {
                    val top = location[1]
                    val bottom = top + child.getHeight()
                    isVisibility = top >= parentRec.top && bottom <= parentRec.bottom
                }
                if (isVisibility) {
                    return child
                }
            }
            i += next
        }
        return null
    }

    //找到第一个完全显示的Item
    override fun findFirstCompletelyVisibleItemPosition(): Int {
        val child = findCompletelyVisibleChild(0, childCount)
        return child?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    //找到最后一个完全显示的Item
    override fun findLastCompletelyVisibleItemPosition(): Int {
        // This scans backward from the last child. With no children, both this and the forward
        // scan get an empty range and return NO_POSITION.
        val child = findCompletelyVisibleChild(childCount - 1, -1)
        return child?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }
}
