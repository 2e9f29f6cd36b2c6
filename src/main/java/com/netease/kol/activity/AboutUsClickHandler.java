/*
 * Starts AboutUsActivity from the stored activity with a plain explicit intent each time the view
 * is clicked.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.setting.AboutUsActivity;

/**
 * The about-us entry of ConfigurationAboutUsActivity: opens the about-us screen.
 */
public final class AboutUsClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public AboutUsClickHandler(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}
