package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.netease.kol.App;

import java.lang.ref.WeakReference;

/**
 * Keeps App.activityRef on the activity last created or resumed, and App.activityCount on the
 * number of started activities (App.startupState, 0, means the app is in the background).
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public ActivityLifecycleListener(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        App.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        App.activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        App.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        App.activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
