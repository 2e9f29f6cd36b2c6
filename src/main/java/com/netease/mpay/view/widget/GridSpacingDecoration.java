package com.netease.mpay.view.widget;

import android.graphics.Rect;

/**
 * Splits spacing between grid columns so each column keeps the same width.
 */
public class GridSpacingDecoration extends BaseSpacingDecoration {
    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int spanCount) {
        this.spacing        = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.spanCount      = spanCount;
    }

    @Override
    public void computeOffsets(Rect outRect, int itemCount, int position, int descriptionIndex) {

        int spacing         = this.spacing;
        int verticalSpacing = this.verticalSpacing;


        // horizontal space each item gives up so that all columns keep the same width
        int itemSpacing = (spanCount - 1) * spacing / spanCount;
        // True for items in the final row. With 5 items in 2 columns, position 4 gives 4 >= 0 + 3,
        // so it is last; position 3 gives 3 < 1 + 3, so it is not.
        boolean    isLastLine = position < position % spanCount + itemCount - spanCount ? false : true;

        int left, right, bottom = 0;
        if (descriptionIndex < 0) {    // no description row
            // Example with 2 columns and spacing 6: itemSpacing is 3. Column 0 gets left 0 and
            // right 3, column 1 gets left 3 and right 0, leaving 6 between them.
            left = (spacing - itemSpacing) * (position % spanCount);
            right = itemSpacing - left;
            bottom =
                    isLastLine ? 0 : verticalSpacing;
        } else if (descriptionIndex == position) {    // description row
            // The description spans the full row and gets no offsets.
            outRect.set(0, 0, 0, 0);
            return;
        } else if (descriptionIndex > position) {
            left = (spacing - itemSpacing) * (position % spanCount);
            right = itemSpacing - left;
            // The row right above the description gets no bottom gap. With 2 columns and the
            // description at 4, positions 0 and 1 keep the gap; 2 and 3 do not.
            bottom = descriptionIndex > position + spanCount ? verticalSpacing : 0;
        }
        else {
            // The description fills one position but a whole row, so columns restart after it.
            // With the description at 4, position 5 is in the left column.
            left = (spacing - itemSpacing) * ((position - descriptionIndex - 1) % spanCount);
            right = itemSpacing - left;
            bottom = position < (position - descriptionIndex - 1) % spanCount + itemCount - spanCount ? verticalSpacing : 0;
        }

        outRect.set(left, 0, right, bottom);

        return;
    }

    private int     spanCount;      // 一行显示的个数
    private int     spacing;
    private int     verticalSpacing;
}
