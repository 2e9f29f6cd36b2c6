package com.netease.kol.base;

import android.graphics.Color;
import android.view.View;

import androidx.core.view.WindowInsetsControllerCompat;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the Dagger-injected activities (their MembersInjectors start with
 * DaggerAppCompatActivity_MembersInjector), with the status bar helpers they call.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    /** Lays the content out under a transparent status bar. */
    public void setTranslucentStatus() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** darkIcons: dark status bar icons, for light content. */
    public void setStatusBarMode(boolean darkIcons) {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(darkIcons);
    }

    public void setupStatusBar(boolean darkIcons) {
        setTranslucentStatus();
        setStatusBarMode(darkIcons);
    }
}
