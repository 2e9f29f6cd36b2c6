/*
 * Defers one assignment. When run, it writes the stored value into the listener's pendingToken
 * field and replaces whatever was there, so the write happens when the Runnable is executed, not
 * when it is built.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class FieldSetter implements Runnable {
    public final LifecycleHelper.ActivityLifecycleListener listener;
    public final Object value;

    public FieldSetter(LifecycleHelper.ActivityLifecycleListener activityLifecycleListener, Object value) {
        this.listener = activityLifecycleListener;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LifecycleHelper.ActivityLifecycleListener activityLifecycleListener = this.listener;
        activityLifecycleListener.pendingToken = this.value;
    }
}
