/*
 * Ends the stored activity with finish on every click of the view it is set on.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.view.View;

/**
 * Back button of ConfigurationAboutUsActivity: closes the screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
