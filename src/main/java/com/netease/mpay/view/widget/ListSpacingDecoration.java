/*
 * Gives each row a bottom gap of spacing pixels, except the row just above the description, the
 * description itself and the last row, which get no gap.
 */
package com.netease.mpay.view.widget;

import android.graphics.Rect;

public class ListSpacingDecoration extends BaseSpacingDecoration {
    public ListSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void computeOffsets(Rect outRect, int itemCount, int position, int descriptionIndex) {
        boolean beforeDescription = (position == descriptionIndex - 1 || position == descriptionIndex);
        boolean isLastItem = (position == itemCount - 1);
        outRect.set(0, 0, 0, beforeDescription || isLastItem ? 0 : spacing);
    }

    private int     spacing;
}
