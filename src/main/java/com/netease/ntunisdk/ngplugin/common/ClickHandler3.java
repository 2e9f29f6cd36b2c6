package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * type is stored, but onClick never reads it.
 */
public final class ClickHandler3 implements View.OnClickListener {
    public final int type;

    public ClickHandler3(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Both click types only consume the click without further action.
    }
}
