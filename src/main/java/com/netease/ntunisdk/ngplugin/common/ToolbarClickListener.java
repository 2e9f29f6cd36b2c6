package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.InteractMessageDetailActivity;

/**
 * Routes toolbar clicks of several screens through one listener class, chosen by the action code.
 * The target must be of the type its case casts to.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ToolbarClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 5: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
} // End of ToolbarClickListener
