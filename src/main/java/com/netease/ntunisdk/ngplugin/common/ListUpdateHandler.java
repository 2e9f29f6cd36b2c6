/*
 * Applies a list of search results to SearchResultFragment when called as a Kotlin function. A
 * non-empty list replaces the adapter's items and shows the result views while hiding the history,
 * hot and empty views. A null or empty list clears the adapter and shows the empty view. It always
 * returns null.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ListUpdateHandler implements Function1 {
    public final SearchResultFragment fragment;

    public ListUpdateHandler(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        // The empty branch only shows emptyView; the visibility of the result list, title and sort
        // bar stays as it was.
        if (list != null && list.size() > 0) {
            SearchResultFragment.ResultAdapter adapter = this.fragment.adapter;
            ArrayList items = adapter.items;
            if (items.size() > 0) {
                items.clear();
            }
            items.addAll(list);
            adapter.notifyDataSetChanged();
            this.fragment.binding.resultList.setVisibility(View.VISIBLE);
            this.fragment.binding.resultTitle.setVisibility(View.VISIBLE);
            this.fragment.adjustTopMargin(50.0f);
            this.fragment.binding.sortBar.setVisibility(View.VISIBLE);
            this.fragment.binding.historyLayout.setVisibility(View.GONE);
            this.fragment.binding.hotLayout.setVisibility(View.GONE);
            this.fragment.binding.emptyView.setVisibility(View.GONE);
        } else {
            this.fragment.adapter.clear();
            this.fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
        return null;
    }
}
