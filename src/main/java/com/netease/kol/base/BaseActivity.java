package com.netease.kol.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.core.view.WindowInsetsControllerCompat;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the Dagger-injected activities (their MembersInjectors start with
 * DaggerAppCompatActivity_MembersInjector), with the status bar helpers they call.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    /** Hears the local login broadcast (the one MineFragment and PersonLoginFragment hear) for the screen's onReceiveLogin. */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveLogin(context, intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("com.netease.kol.locallogin.receieve"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    /** Called after a login; screens that refresh on login override it. */
    protected void onReceiveLogin(Context context, Intent intent) {
    }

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
