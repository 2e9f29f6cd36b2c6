package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Clicks on a WritingMaterialAdapter card (written from the adapter, its caller): kind 0 is the
 * like button (the adapter's itemCallback), kind 1 opens the material (the adapter's
 * materialListener). position is the one bound with the row.
 */
public final class MaterialCardClickListener implements View.OnClickListener {
    public final WritingMaterialAdapter adapter;
    public final int position;
    public final int kind;

    public MaterialCardClickListener(WritingMaterialAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            adapter.itemCallback.onItemClicked(position);
        } else {
            adapter.materialListener.onItemClick(position);
        }
    }
}
