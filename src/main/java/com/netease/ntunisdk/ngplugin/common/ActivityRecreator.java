/*
 * Tracks one activity through a recreation and, when the destroyed instance reports a pause
 * without having been started, posts a task that calls ActivityThread's performStopActivity on
 * that instance's token. The static fields hold handles fetched by reflection: the ActivityThread
 * class, Activity's mMainThread and mToken fields, and the stop and relaunch methods. Any handle
 * that cannot be found is null. RecreateLifecycleCallbacks reads mToken and mMainThread from the
 * paused activity and passes them to RecreateTask, which runs on the main looper through
 * mainHandler.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ActivityRecreator {
    /**
     * Bound to the main looper, so RecreateTask runs on the UI thread no matter which thread posts
     * it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass;
    public static final Field mainThreadField;
    public static final Field tokenField;
    /**
     * The performStopActivity overload that takes a token, a boolean and a reason string;
     * RecreateTask uses it whenever it is non-null.
     */
    public static final Method performStopActivity3Params;
    public static final Method performStopActivity2Params;
    /**
     * Looked up only on API 26 and 27 (O and O_MR1); null on every other level or when the lookup
     * fails.
     */
    public static final Method requestRelaunchActivity;

    /**
     * Watches lifecycle events for one activity instance and queues at most one stop for it, gated
     * by the destroyed, started and stopQueued flags.
     */
    public static final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Compared by reference with the paused activity's mToken; set back to null once the stop
         * is queued.
         */
        public Object token;
        public boolean started = false;
        public boolean destroyed = false;
        public boolean stopQueued = false;
        public Activity activity;
        /**
         * Recorded at construction because activity is nulled on destroy, while the pause check
         * still has to recognise the original instance.
         */
        public final int recreatingHashCode;

        public RecreateLifecycleCallbacks(@NonNull Activity activity) {
            this.activity = activity;
            this.recreatingHashCode = activity.hashCode();
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            // Only a reference match counts; after activity is cleared, onActivityStarted can no
            // longer match any activity.
            if (this.activity == activity) {
                this.activity = null;
                this.destroyed = true;
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            // Continues only when the tracked instance has been destroyed, was not started after
            // registration, and has no stop queued yet; any other pause is ignored.
            if (!this.destroyed || this.stopQueued || this.started) {
                return;
            }
            Object expectedToken = this.token;
            boolean queued = false;
            try {
                // If tokenField is null, this get throws, the catch logs the error and nothing is
                // queued.
                Object activityToken = ActivityRecreator.tokenField.get(activity);
                if (activityToken == expectedToken) {
                    // Both checks must pass: the token stored in this callback, and the hash code
                    // recorded in the constructor. A paused activity that fails either check is
                    // left alone.
                    if (activity.hashCode() == this.recreatingHashCode) {
                        // Posting at the front of the main queue makes the stop run ahead of
                        // messages that are already waiting there.
                        ActivityRecreator.mainHandler.postAtFrontOfQueue(new RecreateTask(ActivityRecreator.mainThreadField.get(activity), activityToken));
                        queued = true;
                    }
                }
            } catch (Throwable t) {
                LogUtil.errorWithThrowable("ActivityRecreator", "Exception while fetching field values", t);
            }
            // The flags change only after a successful post, so a failed reflective read leaves a
            // later pause free to try again.
            if (queued) {
                this.stopQueued = true;
                this.token = null;
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                this.started = true;
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
        }
    }

    // Reflective handles into the framework's ActivityThread; each stays null when unavailable.
    static {
        // Each lookup writes to a local first, so every static final field is assigned exactly
        // once, whether its lookup succeeds or throws.
        Class<?> cls;
        Field mainThread;
        Field token;
        Method stopWithReason;
        Method stop;
        Method relaunch = null;
        try {
            cls = Class.forName("android.app.ActivityThread");
        } catch (Throwable unused) {
            cls = null;
        }
        activityThreadClass = cls;
        try {
            mainThread = Activity.class.getDeclaredField("mMainThread");
            mainThread.setAccessible(true);
        } catch (Throwable unused) {
            mainThread = null;
        }
        mainThreadField = mainThread;
        try {
            token = Activity.class.getDeclaredField("mToken");
            token.setAccessible(true);
        } catch (Throwable unused) {
            token = null;
        }
        tokenField = token;
        // The two overloads are tried independently, so either, both or neither may end up
        // non-null.
        if (cls != null) {
            try {
                stopWithReason = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE, String.class);
                stopWithReason.setAccessible(true);
            } catch (Throwable unused) {
                stopWithReason = null;
            }
        } else {
            stopWithReason = null;
        }
        performStopActivity3Params = stopWithReason;
        if (cls != null) {
            try {
                stop = cls.getDeclaredMethod("performStopActivity", IBinder.class, Boolean.TYPE);
                stop.setAccessible(true);
            } catch (Throwable unused) {
                stop = null;
            }
        } else {
            stop = null;
        }
        performStopActivity2Params = stop;
        // The nine-parameter signature must match exactly; on a mismatch relaunch stays null and
        // nothing is logged.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) && cls != null) {
            try {
                Method method = cls.getDeclaredMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, Integer.TYPE, Boolean.TYPE, Configuration.class, Configuration.class, Boolean.TYPE, Boolean.TYPE);
                method.setAccessible(true);
                relaunch = method;
            } catch (Throwable unused) {
            }
        }
        requestRelaunchActivity = relaunch;
    }

    /** Main-thread task that stops the destroyed activity's token through the ActivityThread. */
    public static final class RecreateTask implements Runnable {
        /**
         * Read from the paused activity's mMainThread; it is the receiver of the reflective stop
         * call.
         */
        public final Object activityThread;
        public final Object token;

        public RecreateTask(Object activityThread, Object token) {
            this.activityThread = activityThread;
            this.token = token;
        }

        @Override
        public void run() {
            try {
                // The three-argument form passes false and a fixed reason string; otherwise the
                // two-argument form is called with false. Any failure is caught and logged instead
                // of propagating on the main thread.
                if (performStopActivity3Params != null) {
                    performStopActivity3Params.invoke(this.activityThread, this.token, false, "AppCompat recreation");
                } else {
                    performStopActivity2Params.invoke(this.activityThread, this.token, false);
                }
            } catch (Throwable t) {
                LogUtil.errorWithThrowable("ActivityRecreator", "Exception while invoking performStopActivity", t);
            }
        }
    }
}
