/*
 * Closes the LevelRuleActivity given at construction whenever the view it is attached to is
 * clicked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.LevelRuleActivity;

public final class LevelRuleCloseListener implements View.OnClickListener {

    public final LevelRuleActivity activity;

    public LevelRuleCloseListener(LevelRuleActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        LevelRuleActivity activity = this.activity;
        activity.finish();
    }
}
