/*
 * Opens ConfigurationSendActivity from the stored activity with a plain explicit intent on every
 * click.
 */
package com.netease.kol.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The settings entry of ConfigurationAboutUsActivity: opens the settings screen.
 */
public final class ConfigurationClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public ConfigurationClickHandler(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, ConfigurationSendActivity.class));
    }
}
