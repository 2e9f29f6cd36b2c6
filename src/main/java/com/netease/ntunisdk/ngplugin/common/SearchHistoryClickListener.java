/*
 * Click handler for one row of a SearchHistoryAdapter. On click it removes the item at its stored
 * position from the adapter. Then, if a history callback is set, it calls that callback with true,
 * the position and the bean captured at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommunity.bean.CommunitySearchHistoryItemBean;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchHistoryAdapter adapter;
    public final int position;
    public final CommunitySearchHistoryItemBean bean;

    public SearchHistoryClickListener(SearchHistoryAdapter searchHistoryAdapter, int position, CommunitySearchHistoryItemBean communitySearchHistoryItemBean) {
        this.adapter = searchHistoryAdapter;
        this.position = position;
        this.bean = communitySearchHistoryItemBean;
    }

    @Override
    public final void onClick(View view) {
        SearchHistoryAdapter searchHistoryAdapter = this.adapter;
        int i = this.position;
        CommunitySearchHistoryItemBean communitySearchHistoryItemBean = this.bean;
        // The removed item is read from the adapter's list at click time, so it may differ from
        // bean if the list changed after this listener was made.
        searchHistoryAdapter.removeItem(i, searchHistoryAdapter.getItems().get(i));
        kotlin.jvm.functions.Function3 function3 = searchHistoryAdapter.getOnHistoryAction();
        // The callback is optional; when none is set, the row is still removed.
        if (function3 != null) {
            function3.invoke(true, Integer.valueOf(i), communitySearchHistoryItemBean);
        }
    }
}
