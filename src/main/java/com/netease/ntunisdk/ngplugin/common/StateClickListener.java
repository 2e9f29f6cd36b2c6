package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Click on a state filter row; kind 0 hands the row's item and position to the
 * StateFilterAdapter's onItemClick.
 */
public final class StateClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;
    public final Object data;

    public StateClickListener(int position, int kind, Object target, Object data) {
        this.position = position;
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                StateFilterAdapter adapter = (StateFilterAdapter) target;
                adapter.getOnItemClick().invoke(data, position);
                return;
            }
        }
    }
}
