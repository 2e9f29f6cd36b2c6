package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.CompilationListActivity;
import com.netease.kol.activity.PersonalMessageActivity;
import com.netease.kol.activity.PersonalPointBuyActivity;

/**
 * Routes the back clicks of several screens through one listener class, chosen by the action code.
 * The target must be of the type its case casts to.
 */
public final class ClickTarget implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ClickTarget(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1: {
                CompilationListActivity activity = (CompilationListActivity) target;
                activity.finish();
                break;
            }
            case 7: {
                PersonalMessageActivity activity = (PersonalMessageActivity) target;
                activity.finish();
                break;
            }
            case 8: {
                PersonalPointBuyActivity activity = (PersonalPointBuyActivity) target;
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
} // End of ClickTarget
