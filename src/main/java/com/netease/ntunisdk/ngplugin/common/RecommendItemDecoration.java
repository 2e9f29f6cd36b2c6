/*
 * Adds horizontal padding at both ends of the recommended banner row, reading the item count from
 * the fragment's adapter.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kolcommon.ext.ExtentionsKt;

// Edge spacing of the home page's recommended banner row: 16dp before the first card and after the last.
public final class RecommendItemDecoration extends RecyclerView.ItemDecoration {
    public final BannerFragment fragment;

    public RecommendItemDecoration(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The 16dp result is cast to int, so any fraction of a pixel is dropped.
        int spacing = (int) ExtentionsKt.dpToPx(16.0F);
        if (position == 0) {
            outRect.left = spacing;
        }
        RecommendBannerAdapter adapter = this.fragment.horizontalAdapter;
        // With five items, position 0 gets the left gap and position 4 the right. A single item
        // gets both. With no adapter, no right gap is added.
        if (adapter != null && position == adapter.getDataCount() - 1) {
            outRect.right = spacing;
        }
    }
}
