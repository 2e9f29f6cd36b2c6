/*
 * Opens PersonalAdviceActivity from the stored activity with a plain explicit intent on each
 * click.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The feedback entry of ConfigurationAboutUsActivity: opens the feedback screen.
 */
public final class FeedbackClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public FeedbackClickHandler(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, PersonalAdviceActivity.class));
    }
}
