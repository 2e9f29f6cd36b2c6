/*
 * Keeps the running Application in a process-wide singleton and hooks one lifecycle tracker into
 * it. attach registers the tracker. Attaching a different application first unregisters the
 * tracker from the old one and clears its resumed activity, callbacks and listeners. The tracker
 * passes each activity lifecycle event to its registered callbacks in list order. It also
 * remembers the most recently resumed activity through a weak reference, which is cleared when
 * that same activity is destroyed.
 */
package com.bilibili.infra.base.droid

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.MainThread
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 设置和获取当前运行的应用
 */
object InfraContext {
    private val tracker = ActivityTracker()

    /**
     * 当前应用程序实例
     */
    internal var currentApplication: Application? = null

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 提供当前运行的应用程序实例
     * 应用程序启动仅需设置一次
     */
    @MainThread
    fun attach(application: Application) {
        // Read once into a local so the null check and the identity test work on the same value.
        val current = currentApplication
        if (current != null) {
            // Identity, not equality, decides a repeat attach; the same instance returns early, so
            // the tracker is never registered twice on it.
            if (current === application) {
                return
            }
            // Unregistering first stops the old application's events from reaching the tracker
            // once its state is reset for the new one.
            current.unregisterActivityLifecycleCallbacks(tracker)
            tracker.resumedActivity = null
            tracker.callbacks.clear()
            tracker.listeners.clear()
            Log.w("InfraContext", "re-attach application! replace `$current` to `$application`")
        }
        application.registerActivityLifecycleCallbacks(tracker)
        currentApplication = application
    }

    private class ActivityTracker : Application.ActivityLifecycleCallbacks {

        /**
         * Weak so the tracker does not keep a resumed activity alive; null until the first resume.
         */
        var resumedActivity: WeakReference<Activity>? = null

        /**
         * Copy-on-write lets callbacks be added or removed while an event is being dispatched,
         * since forEach walks a snapshot of the list.
         */
        val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

        val listeners = CopyOnWriteArrayList<ActivityListener>()

        override fun onActivityPaused(activity: Activity) {
            callbacks.forEach {
                it.onActivityPaused(activity)
            }
            listeners.forEach { }
        }

        override fun onActivityStarted(activity: Activity) {
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
            listeners.forEach { }
        }

        override fun onActivityDestroyed(activity: Activity) {
            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
            listeners.forEach { }
            // Clears only when the destroyed activity is the recorded one; destroying any other
            // activity leaves the reference as it is.
            resumedActivity?.let { ref ->
                ref.get()?.let { resumedActivity ->
                    if (activity == resumedActivity) {
                        ref.clear()
                    }
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            callbacks.forEach {
                it.onActivityStopped(activity)
            }
            listeners.forEach { }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            callbacks.forEach {
                it.onActivityCreated(activity, savedInstanceState)
            }
            listeners.forEach { }
        }

        override fun onActivityResumed(activity: Activity) {
            val oldResumed = resumedActivity
            val oldActivity = oldResumed?.get()
            resumedActivity = WeakReference(activity)
            callbacks.forEach {
                it.onActivityResumed(activity)
            }
            listeners.forEach { }
        }
    }

    // 暂无回调方法
    private class ActivityListener
}
