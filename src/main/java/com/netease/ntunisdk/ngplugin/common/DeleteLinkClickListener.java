package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.CommonInputLinkBean;

/** Delete button of a link row: removes that row from the adapter and passes the removed link to onDelete. */
public final class DeleteLinkClickListener implements View.OnClickListener {
    public final CommonInputLinkAdapter adapter;
    public final CommonInputLinkBean model;
    public final int position;

    public DeleteLinkClickListener(CommonInputLinkAdapter adapter, CommonInputLinkBean model, int position) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
        adapter.onDelete.invoke(model);
    }
}
