/*
 * Wraps the removal of one RecreateLifecycleCallbacks from one Application's activity lifecycle
 * callbacks as a Runnable, so whoever holds it can run that removal later on whatever thread or
 * queue it chooses.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Application;

public final class ActivityCallbackUnregister implements Runnable {
    public final Application application;
    public final ActivityRecreator.RecreateLifecycleCallbacks callback;

    public ActivityCallbackUnregister(Application application, ActivityRecreator.RecreateLifecycleCallbacks callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callback);
    }
}
