/*
 * Decides whether the app is in the foreground by counting resumed and created activities from
 * lifecycle callbacks. Resume and pause adjust resumedCount: the first resume sets isForeground
 * and notifies every listener. A pause schedules a check on the main-thread handler that reports
 * background only if no activity has resumed in the meantime. Destroy lowers createdCount and
 * tells listeners once it is zero or below. The shared instance lives in SingletonHolder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notifies registered listeners when the app enters the foreground or the background,
 * and when the last created activity is destroyed.
 */
public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks{

    public final List<ForegroundListener> listeners = Collections.synchronizedList(new ArrayList<ForegroundListener>());
    public static final class SingletonHolder {
        public static final ForegroundObserver instance = new ForegroundObserver();
    }

    /**
     * Bound to the main looper, so the delayed background check runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public int resumedCount;

    public boolean isForeground;

    public final void notifyForegroundChanged(boolean fg){
        for (ForegroundListener item : listeners) {
            if (fg) {
                item.onForeground();
            } else {
                item.onBackground();
            }
        }
    }

    public int createdCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.log("Observer", "onActivityCreated: "+ activity.getClass().getSimpleName());
        createdCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        // The isForeground guard makes only the background-to-foreground transition notify; later
        // resumes while already in the foreground only raise the count.
        if (!isForeground && resumedCount > 0) {
            isForeground = true;
            LogUtils.log("Observer", "app in foreground");
            notifyForegroundChanged(true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        // Delay the check so a quick switch between activities is not reported as going to background
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: activity A pauses (count 1 to 0) and B resumes before 500 ms pass
                // (count back to 1), so this check sees 1 and reports nothing.
                if (isForeground && resumedCount == 0) {
                    ForegroundObserver.this.isForeground = false;
                    LogUtils.log("Observer", "app in background");
                    notifyForegroundChanged(false);
                }
            }
        }, 500);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.log("Observer", "onActivityDestroyed: "+ activity.getClass().getSimpleName());
        createdCount--;
        // Runs on each destroy that leaves the count at zero or below, passing the destroyed
        // activity to every listener.
        if (createdCount <= 0) {
            for (ForegroundListener item : listeners) {
                item.onLastActivityDestroyed(activity);
            }
        }
    }

    public interface ForegroundListener {
         void onForeground();

         void onBackground();

         void onLastActivityDestroyed(Activity activity);
    }
}
