/*
 * Lays out RecyclerView items left to right in rows and starts a new row when the next item would
 * pass the view's width. Each layout pass scraps all views, then measures and places every item
 * from position 0 in order. Because auto-measure is on, RecyclerView sizes itself from where the
 * children were placed.
 */
package com.netease.kolcommon.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按宽度依次排列子View，放不下时换行
 */
public class AutoFixGridLayoutManager extends RecyclerView.LayoutManager{
    /*1. 创建 LayoutParams*/
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items keep their own wrapped size, so each one's measured width decides how it wraps.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //启动自动测量功能
    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse these views; without it, views would be
        // added a second time on each relayout.
        detachAndScrapAttachedViews(recycler);
        //处理变量：
        //当前处理的View的全局左上角的坐标（x，y）
        int x = 0;
        int y = 0;
        //layout时的辅助变量
        View childView = null;
        //测量用的辅助变量
        int currentLineHeight = 0;//当前行的高度

        // Widths are compared against the full width, with no padding taken off.
        int parentWidth = getWidth();//RecyclerView的宽度

        // Every item is laid out on each pass, so the cost grows with the item count.
        for (int i = 0; i < getItemCount(); i++) {
            childView = recycler.getViewForPosition(i);
            //添加View
            addView(childView);
            //测量childView
            measureChildWithMargins(childView, 0, 0);
            // Decorated sizes include item decoration insets, so the wrapping takes decorations
            // into account.
            int width = getDecoratedMeasuredWidth(childView);
            int height = getDecoratedMeasuredHeight(childView);

            //当前行放不下时换行处理
            x += width;
            // Example with width 300 and items 120×40, 120×50, 120×30: x goes 120, then 240, both
            // within 300, so the row height becomes 50.
            if (x <= parentWidth) {
                //不需要换行的情况
                layoutDecorated(childView, x - width, y, x, y + height);

                //更新当前行的高度
                currentLineHeight = Math.max(currentLineHeight, height);
            } else {
                // Third item: x would be 360 > 300, so x restarts at 120 and y moves down by 50;
                // the item is placed at 0,50 to 120,80 and the row height becomes 30.
                x = width;

                //首次则直接取height为行的高度，否则取当前行的高度
                currentLineHeight = currentLineHeight == 0 ? height : currentLineHeight;
                y += currentLineHeight;

                //换行处理
                layoutDecorated(childView, 0, y, width, y + height);

                //更新当前行的高度
                currentLineHeight = height;
            }
        }
    }
}
