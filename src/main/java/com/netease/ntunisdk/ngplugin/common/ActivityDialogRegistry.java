/*
 * Singleton that turns a Context into an AnalyticsTracker: non-Activity contexts and finishing
 * Activities give null, an Activity that implements AnalyticsTracker is returned itself, and any
 * other Activity is looked up in a shared cache under its hashCode boxed as an Integer, giving
 * null when there is no entry.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

public final class ActivityDialogRegistry {
    public static volatile ActivityDialogRegistry instance;

    @NonNull
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /**
     * Double-checked locking; because the field is volatile, a thread that reads instance without
     * the lock also sees the fully built object.
     */
    public static ActivityDialogRegistry getInstance() {
        if (instance == null) {
            synchronized (ActivityDialogRegistry.class) {
                if (instance == null) {
                    instance = new ActivityDialogRegistry();
                }
            }
        }
        return instance;
    }

    @Nullable
    public final AnalyticsTracker getForContext(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return null;
        }
        return activity instanceof AnalyticsTracker ? (AnalyticsTracker) activity : (AnalyticsTracker) this.cache.get(Integer.valueOf(activity.hashCode()));
    }
}
