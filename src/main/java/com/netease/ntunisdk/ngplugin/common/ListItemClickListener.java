package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Row click of SingleLayoutListAdapter: hands the position bound with the row to the adapter's itemListener.
 */
public final class ListItemClickListener implements View.OnClickListener {

    public final SingleLayoutListAdapter adapter;
    public final int position;

    public ListItemClickListener(SingleLayoutListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OnItemClickListener listener = adapter.itemListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
