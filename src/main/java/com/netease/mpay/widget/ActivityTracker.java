/*
 * Keeps track of the host's activities for the SDK. It is a single shared instance that attach
 * registers with the Application's lifecycle callbacks, and release unregisters it. Activities are
 * held through weak references keyed by idOf, so the tracker never keeps an activity alive. The
 * root activity is set only by attach. The current activity moves on attach and on each resume,
 * and is cleared when that activity is destroyed. A per-activity ResumeCallback runs each time its
 * activity resumes.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

// Follows the host's activities through the application's lifecycle callbacks: the root activity
// the SDK was attached to, the activity in front, and callbacks waiting for an activity to resume.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker instance = new ActivityTracker();

    private final Map<Integer, WeakReference<Activity>> activities = new HashMap<>();
    private final Map<Integer, ResumeCallback> resumeCallbacks = new HashMap<>();
    /**
     * Changes only in attach and release; a destroyed root is not cleared and simply reads as null
     * once collected.
     */
    private WeakReference<Activity> root;
    private WeakReference<Activity> current;
    private Application application;

    public static ActivityTracker getInstance() {
        return instance;
    }

    /**
     * A null activity is ignored. Each call resets root and current, but only the first call after
     * construction or release registers the callbacks, because application stays set until
     * release.
     */
    public synchronized void attach(Activity activity) {
        if (activity == null) {
            return;
        }
        root = new WeakReference<>(activity);
        current = new WeakReference<>(activity);
        activities.put(idOf(activity), new WeakReference<>(activity));
        if (application == null) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void release(Application app) {
        // Prefers the given app and falls back to the one attach stored, so release(null) still
        // unregisters. Afterwards the next attach registers again.
        Application registered = app != null ? app : application;
        if (registered != null) {
            registered.unregisterActivityLifecycleCallbacks(this);
        }
        application = null;
        root = null;
        current = null;
        activities.clear();
        resumeCallbacks.clear();
    }

    public synchronized Activity getCurrentActivity() {
        return current != null ? current.get() : null;
    }

    public synchronized int getCurrentActivityId() {
        return idOf(getCurrentActivity());
    }

    /**
     * Gives 0 for null, so getCurrentActivityId returns 0 when there is no current activity or it
     * has been collected.
     */
    public int idOf(Activity activity) {
        return activity == null ? 0 : System.identityHashCode(activity);
    }

    /**
     * Gives null both for an unknown id and for an activity that has been collected.
     */
    public synchronized Activity findActivity(int id) {
        WeakReference<Activity> ref = activities.get(id);
        return ref != null ? ref.get() : null;
    }

    public synchronized boolean isRootActivity(Activity activity) {
        return activity != null && root != null && root.get() == activity;
    }

    /**
     * One callback per activity: adding a second one replaces the first. It is not removed after
     * firing, so it runs on every resume until removeCallback is called or the activity is
     * destroyed.
     */
    public synchronized void addCallback(Activity activity, ResumeCallback callback) {
        resumeCallbacks.put(idOf(activity), callback);
    }

    public synchronized void removeCallback(Activity activity) {
        resumeCallbacks.remove(idOf(activity));
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Registers activities created after attach so that findActivity can locate them by id.
        activities.put(idOf(activity), new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ResumeCallback callback;
        // The callback is looked up under the lock but run after leaving it, so its code does not
        // hold the tracker while other threads wait.
        synchronized (this) {
            current = new WeakReference<>(activity);
            // Re-adding on resume also covers activities created before the callbacks were
            // registered.
            activities.put(idOf(activity), new WeakReference<>(activity));
            callback = resumeCallbacks.get(idOf(activity));
        }
        if (callback != null) {
            callback.onResumed();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        int id = idOf(activity);
        activities.remove(id);
        resumeCallbacks.remove(id);
        // Current is cleared only when it is the destroyed activity; destroying any other activity
        // leaves it as it is.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    // Told when the activity it waits for comes to the front.
    public interface ResumeCallback {
        void onResumed();
    }
}
