/*
 * Watches the whole app's activity lifecycle once init registers the shared instance with the
 * Application. Created and destroyed activities are counted, and when that count drops back to 0
 * the game is reported as quit to AntiAddiction; pause and resume are forwarded there as they
 * happen. Started and stopped activities drive a foreground flag, and ForegroundListener objects
 * are told about each flip between foreground and background.
 */
package com.netease.mpay.aas.origin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityLifecycleMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * listening App in foreground or background
     */
    public interface ForegroundListener {
        void onForeground(Activity host);
        void onBackground(Activity host);
    }

    public static class InstanceHolder {
        private static ActivityLifecycleMonitor instance = new ActivityLifecycleMonitor();

        public static ActivityLifecycleMonitor getInstance() {
            return instance;
        }
    }

    /**
     * Static flag set by init and cleared when the created-activity count returns to 0;
     * isRegistered only reads it.
     */
    private static boolean registered = false;

    /**
     * Counts only activities created after registration; reaching exactly 0 on a destroy is what
     * marks a game quit.
     */
    private int createdCount = 0;

    private boolean foreground;

    private int startedCount;

    /**
     * Synchronized so listeners can be added from any thread; addListener drops null and duplicate
     * entries, so each listener is told once per transition.
     */
    private List<ForegroundListener> listeners = Collections.synchronizedList(new ArrayList<ForegroundListener>());

    /**
     * Posts to the main looper, so the delayed background check runs on the same thread as the
     * lifecycle callbacks that change startedCount.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private ActivityLifecycleMonitor () {

    }

    /**
     * 设置 activity 监听
     * @param application 用于注册生命周期回调
     */
    public static void init(Application application) {
        registered = true;
        application.registerActivityLifecycleCallbacks(getInstance());
    }

    private static ActivityLifecycleMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    public static boolean isRegistered() {
        return registered;
    }

    public static void addListener(ForegroundListener listener) {
        if (listener == null) {
            return;
        }

        if (getInstance().listeners.contains(listener)) {
            return;
        }

        getInstance().listeners.add(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdCount--;

        if (createdCount == 0) {
            Logger2.log("game quit!");
            AntiAddiction.getInstance().onGameQuit();
            registered = false;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger2.log("onActivityPaused: " + describeActivity(activity));
        AntiAddiction.getInstance().onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger2.log("onActivityResumed: " + describeActivity(activity));
        AntiAddiction.getInstance().onActivityResume(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    /**
     * counts started activities and notifies listeners when the app comes to foreground
     * @param activity activity started
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        CompositeHelper.appendAndLog(new StringBuilder("onActivityStarted: "), describeActivity(activity));
        startedCount++; // + 1, after start called
        // Only the transition is dispatched: the first start takes startedCount from 0 to 1 and
        // flips foreground, while a second activity starting later finds foreground already true.
        if (!foreground && startedCount > 0) {
            foreground = true;
            dispatchForeground(activity, true);
        }
    }

    /**
     * called after stop an activity;
     * checks after 500 ms whether no activity is started any more and the app went to background
     *
     * @param activity activity stopped
     */
    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        CompositeHelper.appendAndLog(new StringBuilder("onActivityStopped: "), describeActivity(activity));
        startedCount--;
        // The 500 ms delay lets the next activity start before the check: if A stops (count 1 to
        // 0) and B starts within 500 ms (count back to 1), the check sees 1 and no background
        // event is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (foreground && startedCount == 0) {
                    foreground = false;
                    dispatchForeground(activity, false);
                }
            }
        },500);
    }

    private void dispatchForeground(Activity activity, boolean state) {
        for (ForegroundListener listener: listeners) {
            if (state) {
                listener.onForeground(activity);
            } else {
                listener.onBackground(activity);
            }
        }
    }


    @NonNull
    private String describeActivity(@NonNull Activity activity) {
        return activity.getClass().getSimpleName() + " " + activity.hashCode();
    }
}
