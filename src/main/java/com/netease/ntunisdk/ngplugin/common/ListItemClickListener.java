package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Row click of BaseListAdapter2: hands the position bound with the row to the adapter's itemListener.
 */
public final class ListItemClickListener implements View.OnClickListener {

    public final BaseListAdapter2 adapter;
    public final int position;

    public ListItemClickListener(BaseListAdapter2 adapter, int position) {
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
