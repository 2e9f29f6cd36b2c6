/*
 * Lays out RecyclerView items in wrapping rows. Each item keeps its measured size and is placed to
 * the right of the one before it until it would pass the RecyclerView's width. It then starts a
 * new row at the left edge, below the tallest item of the row just finished. Auto-measure is on,
 * so the RecyclerView can size itself from this layout.
 */
package com.netease.kol.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AutoFixGridLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public final boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass scraps the attached views and lays out every item from position 0, not only
        // the visible ones.
        detachAndScrapAttachedViews(recycler);

        // 布局子视图
        int width = getWidth();
        int right = 0;
        // 当前行的最大高度
        int layoutHeight = 0;
        int top = 0;

        for (int i = 0; i < getItemCount(); i++) {
            // 测量子视图
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);

            // 获取子视图的测量宽度和高度
            int childWidth = getDecoratedMeasuredWidth(view);
            int childHeight = getDecoratedMeasuredHeight(view);

            right += childWidth;
            // Take a width of 300 and items 120, 120 and 120 wide and 50, 60 and 40 tall. The
            // first two fill x 0–240 at top 0, and the third overflows (360 > 300), so it moves to
            // x 0–120 at top 60.
            if (right <= width) {
                // 放在当前行
                layoutDecorated(view, right - childWidth, top, right, top + childHeight);
                layoutHeight = Math.max(layoutHeight, childHeight);
            } else {
                // 当前行剩余空间不足以放置子视图，则换行
                if (layoutHeight == 0) {
                    layoutHeight = childHeight;
                }
                top += layoutHeight;
                layoutDecorated(view, 0, top, childWidth, top + childHeight);
                right = childWidth;
                layoutHeight = childHeight;
            }
        }
    }
}
