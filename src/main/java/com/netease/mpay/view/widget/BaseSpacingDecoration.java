/*
 * Supplies RecyclerView item offsets by gathering the adapter's item count, the view's adapter
 * position and, for a PayChannelAdapter, the index of its first description row, then passing them
 * to the subclass's computeOffsets. For any other adapter the description index passed is -1.
 */
package com.netease.mpay.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.Logger2;

import java.util.ArrayList;

public abstract class BaseSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void  getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // With no adapter the offsets are left as they came in.
            if (null == adapter) {
                return;
            }

            int correctedDescriptionIndex = -1;
            if (adapter instanceof PayChannelAdapter) {
                int descriptionIndex = findDescriptionIndex((PayChannelAdapter) (adapter));
                correctedDescriptionIndex = descriptionIndex;
            }

            int itemCount = adapter.getItemCount();
            int position = parent.getChildAdapterPosition(view);
            computeOffsets(outRect, itemCount, position, correctedDescriptionIndex);
        } catch (ClassCastException | NullPointerException e) {
            Logger2.logException(e);
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    /**
     * Scans the live item list and returns the position of the first description row, skipping
     * null entries; a null list or one with no description row gives -1.
     */
    private int findDescriptionIndex(PayChannelAdapter adapter) {
        ArrayList<PayChannelAdapter.ChannelItem> items = adapter.getItems();
        if (null != items) {
            for (int i = 0; i < items.size(); ++i) {
                PayChannelAdapter.ChannelItem item = items.get(i);
                if (null != item && PayChannelAdapter.ViewTypes.VIEW_TYPE_DESCRIPTION == item.viewType) {
                    return i;
                }
            }
        }

        return -1;
    }

    public abstract void computeOffsets(Rect outRect, int itemCount, int position, int descriptionIndex);
}
