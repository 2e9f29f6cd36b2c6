package com.netease.kol.adapter.commonAdapter;

/**
 * Click on an item of a CommonRecycleViewAdapter, by its position in the adapter's list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
