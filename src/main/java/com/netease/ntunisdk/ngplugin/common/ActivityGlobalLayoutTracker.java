/*
 * Attaches a global layout listener to the decor view of each resumed activity whose registered
 * analytics tracker matches this instance's appKey and libTag, and detaches it when that activity
 * pauses. The constructor first registers the click tracker with the shared ViewEventHooker under
 * a key joined from appKey and libTag, then starts its reflection setup. The observers map links
 * each activity to the listener added at resume, so the pause handler can remove exactly that
 * listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.HashMap;

public final class ActivityGlobalLayoutTracker implements Application.ActivityLifecycleCallbacks {

    public final String appKey, libTag;
    /**
     * Holds only listeners added in onActivityResumed and still attached; each entry leaves the
     * map in onActivityPaused.
     */
    public final HashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> observers;

    public ActivityGlobalLayoutTracker(String appKey, String libTag, ClickTracker tracker) {
        this.appKey = appKey;
        this.libTag = libTag;
        this.observers = new HashMap<>();

        ViewEventHooker instance = ViewEventHooker.Holder.INSTANCE;
        String key = Logger2.joinWithUnderscore(appKey, libTag);
        instance.hookedViews.put(key, tracker);
        instance.initReflection();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle photo) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener presented;

        // Removing from the map before touching the window means a pause with no matching resume
        // returns early without any view access.
        presented = observers.remove(activity);
        if (presented == null) {
            return;
        }
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            ViewTreeObserver observer = decorView.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(presented);
        } catch (Exception e) {
            Logger2.logStackTrace(e);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityDialogRegistry registry = ActivityDialogRegistry.getInstance();
        AnalyticsTracker host = registry.getForContext(activity);
        if (host == null) {
            return;
        }
        // A null appKey or libTag never matches, so such a tracker attaches no listener.
        if (appKey != null && appKey.equals(host.getAppKey())) {
            if (libTag != null && libTag.equals(host.getLibTag())) {
                // Ignored hosts are skipped after the key checks, so nothing is logged or attached
                // for them.
                if (host.isIgnored()) {
                    return;
                }
                Logger2.logCountEvent(appKey, libTag, "onResume: pageName = " + host.getTrackName(activity));
                Window mgr = activity.getWindow();
                View decorView = mgr.getDecorView();

                ViewLayoutListener listener = new ViewLayoutListener(this, decorView);
                // Stored under the activity so the pause handler can look up this same listener.
                observers.put(activity, listener);
                ViewTreeObserver observer = decorView.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(listener);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
