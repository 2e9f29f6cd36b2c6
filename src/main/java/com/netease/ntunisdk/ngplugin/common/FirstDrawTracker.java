/*
 * Detects the first frame drawn after startup and records it in StartupTracker's firstDrawDone
 * flag. Each activity passed to onActivity gets an OnDrawListener on its decor view. The first
 * draw posts a task to the main handler, which sets the flag, marks this tracker as drawn,
 * detaches that listener and empties the seen set. Once drawn is true, every later onActivity call
 * returns at once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(Build.VERSION_CODES.O)
public final class FirstDrawTracker implements ActivityCallback {
    /**
     * Weak keys let finished activities be collected; the set stops one activity from getting a
     * second listener.
     */
    public final Set<Activity> seenActivities = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Volatile because onActivity reads it and the posted task on the main thread writes it.
     */
    public volatile boolean drawn;

    @Override
    public final void onActivity(Activity activity) {
        if (drawn) return;
        // add returns false for an activity already present, so it is skipped.
        if (!seenActivities.add(activity)) return;
        final View containerView = activity.getWindow().getDecorView();
        containerView
                .getViewTreeObserver()
                .addOnDrawListener(
                        new ViewTreeObserver.OnDrawListener() {
                            @Override
                            public final void onDraw() {
                                // Captured so the posted task can remove this exact listener.
                                ViewTreeObserver.OnDrawListener drawListener = this;
                                final Runnable drawTask = new Runnable() {
                                    @Override
                                    public final void run() {
                                        final StartupTracker task = StartupTracker.getInstance();
                                        MainThreadUtils.assertMainThread();
                                        task.firstDrawDone.set(true);
                                        FirstDrawTracker.this.drawn = true;
                                        containerView.getViewTreeObserver().removeOnDrawListener(drawListener);
                                        FirstDrawTracker.this.seenActivities.clear();
                                    }
                                };
                                // ViewTreeObserver throws if a draw listener is removed inside
                                // onDraw, so the removal is posted to run after the draw pass.
                                MainThreadUtils.getMainHandler().post(drawTask);
                            }
                        });
    }
}
