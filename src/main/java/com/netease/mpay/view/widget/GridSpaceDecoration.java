/*
 * Spaces the cells of a RecyclerView grid so every column gap equals horizontalSpacing and rows
 * are separated by verticalSpacing, with no spacing at the outer left and right edges or below the
 * last row. Offsets are computed per item from its adapter position and the GridLayoutManager span
 * count; other layout managers get the default offsets.
 */
package com.netease.mpay.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public GridSpaceDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    /**
     * Returns 0 for any layout manager that is not a GridLayoutManager, which makes getItemOffsets
     * fall back to the default.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 数据条数
        int numberOfItems = parent.getAdapter().getItemCount();
        // 每行列数
        int spanCount = getSpanCount2(parent);

        if (spanCount > 0 && numberOfItems > 0) {
            // item position
            int itemPosition = parent.getChildAdapterPosition(view);
            // item column
            int itemColumn = itemPosition % spanCount;
            // horizontal spacing
            int itemSpacing = (spanCount - 1) * horizontalSpacing / spanCount;
            int left = (horizontalSpacing - itemSpacing) * itemColumn;
            int right = itemSpacing - left;
            // vertical spacing
            int bottom = isLastRow(numberOfItems, spanCount, itemPosition) ? 0 : verticalSpacing;
            outRect.set(left, 0, right, bottom);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Counts the items in the final, possibly partial, row: 7 items in 3 columns give a last row
     * of 1 (position 6), while 6 items give 0, treated as a full row of 3 (positions 3 to 5).
     */
    private boolean isLastRow(int numberOfItems, int spanCount, int itemPosition) {
        int lastRowCount = numberOfItems % spanCount;
        if (lastRowCount <= 0) {
            lastRowCount = spanCount;
        }
        return itemPosition >= numberOfItems - lastRowCount;
    }
}
