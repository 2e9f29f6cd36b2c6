/*
 * Scroll callback for a staggered grid that asks the owning CreatorFragment for its next page once
 * the last adapter item is visible in any span. It always returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class LoadMoreScrollListener implements kotlin.jvm.functions.Function3 {
    public final CreatorFragment owner;
    public final StaggeredGridLayoutManager layoutManager;

    public LoadMoreScrollListener(CreatorFragment owner, StaggeredGridLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final Object invoke(Object recycler, Object dxArg, Object dyArg) {
        RecyclerView recyclerView = (RecyclerView) recycler;
        Integer dx = (Integer) dxArg;
        Integer dy = (Integer) dyArg;
        CreatorFragment writingMaterialFragment = this.owner;
        // No load is triggered while the fragment's hasMore flag is true; paging proceeds only
        // when it is false.
        if (writingMaterialFragment.hasMore) {
            return null;
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        // Passing null lets the layout manager allocate an array holding one last-visible position
        // per span.
        int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
        int itemCount = staggeredGridLayoutManager.getItemCount();
        // Load the next page once any span shows the last item
        for (int i = 0; i < staggeredGridLayoutManager.getSpanCount(); i++) {
            // With 3 spans and 20 items, the first span reporting position 19 triggers a single
            // load and ends the loop. With no items, itemCount - 1 is -1, which matches a span
            // reporting -1.
            if (lastPositions[i] == itemCount - 1) {
                writingMaterialFragment.loadNextPage();
                return null;
            }
        }
        return null;
    }
}
