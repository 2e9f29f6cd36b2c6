/*
 * Records analytics events, namely page views, a one-time launch event and caller-named events,
 * and hands each to EventRepo as a CountEvent whose JSON params carry the user id and session id.
 * Events logged before finishInit are cached in a bounded list, touched only on the main thread,
 * and replayed once started is set. Activity lifecycle callbacks log a page view on each resume
 * and manage sessionId: a background stop schedules clearing it after 30 seconds, and a later
 * start cancels that and regenerates an empty id. Nothing is recorded unless enabled, which in
 * main-process mode depends on the current process name.
 */
package com.netease.gpdd.fcount

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.core.content.ContextCompat
import com.netease.gpdd.fcount.repo.EventRepo
import com.netease.ntunisdk.ngplugin.common.ContextHolder
import com.netease.ntunisdk.ngplugin.common.CountEvent
import com.netease.ntunisdk.ngplugin.common.DeferredActionTask
import com.netease.ntunisdk.ngplugin.common.FeatureConfig
import com.netease.ntunisdk.ngplugin.common.UserEvent
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * FlerkenCount 客户端
 */
class FCount(context: Context, private val appKey: String) {
    // 可以根据自己的需要进行修改
    private val pageViewEnabled = true
    private val launchEventEnabled = true
    private val sessionEnabled = true
    private val mainProcessOnly = true
    private val userIdProvider: (() -> String?)? = null

    // 仅在主进程中启用
    private val enabled: Boolean by lazy {
        // Example with package com.example: process com.example leaves an empty suffix, so enabled
        // is true; com.example:push leaves ":push", so enabled is false. If no running process
        // matches the pid, the name is null and the client stays enabled.
        if (mainProcessOnly) {
            val applicationContext = context.packageName
            val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)
            val pid = Process.myPid()
            val curProcName = activityManager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
            val curProcSuffix = curProcName?.let { it.removePrefix(applicationContext) }?.takeIf {
                it.isNotBlank()
            }

            curProcSuffix == null
        } else {
            true
        }
    }

    /**
     * Becomes "" once clearSessionTask runs, and stays empty until ensureSessionId regenerates it
     * on the next activity start.
     */
    var sessionId: String = UUID.randomUUID().toString()
    var userId: String? = null
    private var started = false
    private var launchSent = false
    /**
     * Holds at most DELAYED_EVENT_LIMIT events; later ones are dropped until started is set.
     */
    private val delayedEvents by lazy { ArrayList<UserEvent>(DELAYED_EVENT_LIMIT) }
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    private val clearSessionTask = Runnable {
        sessionId = ""
    }

    private val ensureSessionTask = Runnable {
        ensureSessionId()
    }

    fun ensureSessionId() {
        if (sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
        }
    }

    private val activityLifecycleCallback by lazy {
        object : Application.ActivityLifecycleCallbacks {
            /**
             * When switching activities, A pauses (false), B resumes (true) and then A stops, so
             * the stop sees true and keeps the session; only a stop with no resume after it
             * schedules the clear.
             */
            private var isFore: Boolean = false
            override fun onActivityPaused(activity: Activity) {
                if (sessionEnabled) {
                    isFore = false
                }
            }

            override fun onActivityResumed(activity: Activity) {
                val featureConfig = if (activity is FeatureConfig) activity else null
                if (pageViewEnabled) {
                    if (featureConfig == null || featureConfig.isEnabled) {
                        // 注意提供页面名称
                        val appLabel = activity.applicationInfo.loadLabel(activity.packageManager).toString()
                        // Name order: FeatureConfig name, then a non-blank title that differs from
                        // the app label, then the trimmed class name, e.g.
                        // com.example.ui.MainActivity in package com.example gives "ui.Main".
                        val pageName = featureConfig?.name ?: activity.title.takeIf { it != appLabel && it.isNotBlank() }?.toString() ?: run {
                            val activityClassName = activity.javaClass.canonicalName!!
                            val packageName = activity.packageName
                            var simpleActivityName = activityClassName
                            if (activityClassName.startsWith("$packageName.")) {
                                simpleActivityName = activityClassName.substring(packageName.length + 1)
                            }
                            if (simpleActivityName.endsWith("Activity")) {
                                // 8 is the length of "Activity".
                                simpleActivityName = simpleActivityName.substring(0, simpleActivityName.length - 8)
                            }
                            simpleActivityName
                        }
                        val eventParams = featureConfig?.extras
                        if (enabled) {
                            val pageViewParams = if (eventParams.isNullOrEmpty()) {
                                mapOf("page_name" to pageName)
                            } else {
                                // page_name overwrites any extras entry with the same key.
                                eventParams.toMutableMap().apply {
                                    put("page_name", pageName)
                                }
                            }
                            logEvent("FLERKEN_page_view", pageViewParams)
                        }
                    }
                }
                if (sessionEnabled) {
                    isFore = true
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                if (sessionEnabled) {
                    // Returning within 30 seconds cancels the pending clear, so the same sessionId
                    // continues.
                    uiHandler.removeCallbacks(clearSessionTask)
                    if (sessionId.isEmpty()) {
                        ensureSessionTask.run()
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (sessionEnabled && !isFore) {
                    // 退后台后30秒释放sessionId
                    uiHandler.removeCallbacks(ensureSessionTask)
                    // 30000 ms is the 30-second background timeout.
                    uiHandler.postDelayed(clearSessionTask, 30000)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
    }

    private val lock = Any()

    init {
        val application = context.applicationContext
        // Set even when the client is disabled.
        ContextHolder.appContext = application
        if (enabled) {
            if (application is Application) {
                application.registerActivityLifecycleCallbacks(activityLifecycleCallback)
            } else {
                Log.e(TAG, "client.init: application is not Application instance.")
            }
            /*
             * 异步初始化
             */
            Thread(DeferredActionTask(this, TOKEN_USAGE_STATS_INIT)).start()
        }
    }

    private suspend fun flushEvents() {
        // Reads started and drains the cache on the main thread, the same thread that adds to it,
        // so the copy and clear cannot interleave with a cache write; null means not started, so
        // nothing is replayed.
        val currentEvents = withContext(Dispatchers.Main) {
            if (started) {
                delayedEvents.toList().also {
                    delayedEvents.clear()
                }
            } else {
                null
            }
        }
        if (currentEvents == null) {
            return
        }
        // Each cached event is sent again through logEventImpl with its stored timestamp as the
        // originating time.
        for ((eventName, params, timestamp) in currentEvents) {
            logEventImpl(eventName, params, timestamp)
        }
    }

    private suspend fun logEventImpl(
        eventName: String,
        eventParams: Map<String, Any?>? = null,
        eventTimestamp: Long? = null,
    ) {
        // true means the event was cached or dropped and must not be enqueued now; when started,
        // pending cached events are flushed first so they are enqueued ahead of this one.
        val ret = withContext(Dispatchers.Main) {
            if (!started) {
                if (delayedEvents.size < DELAYED_EVENT_LIMIT) {
                    Log.d(TAG, "logEvent: not started yet, cache for now")
                    delayedEvents.add(UserEvent(eventName, eventParams as Map<String, Any>?))
                } else {
                    Log.d(TAG, "logEvent: not started yet, drop it")
                }
                return@withContext true
            }
            if (delayedEvents.isNotEmpty()) {
                flushEvents()
            }
            return@withContext false
        }
        if (ret) {
            return
        }
        val ev = CountEvent(
            uuid = UUID.randomUUID().toString(),
            appKey = appKey,
            eventName = eventName,
            eventParams = JSONObject(eventParams ?: emptyMap<String, Any?>()).apply {
                put("uid", userId ?: JSONObject.NULL)
                put("__channel", JSONObject.NULL)
                put("__oaid", JSONObject.NULL)
                put("session_id", if (sessionEnabled) sessionId else "")
            }.toString(),
            originatingTimeStamp = eventTimestamp,
        )
        EventRepo.enqueue(ev)
    }

    /**
     * Must be called for any event to reach EventRepo; until then events only accumulate in the
     * cache.
     */
    fun finishInit() {
        started = true
        EventRepo.enableReportToServer()
        GlobalScope.launch {
            flushEvents()
        }
    }

    /**
     * The params are copied before the coroutine starts, so later changes to the caller's map do
     * not reach the event.
     */
    fun logEvent(eventName: String, eventParams: Map<String, Any?>? = null) {
        if (!enabled) {
            Log.d(TAG, "logEvent: stats not enabled")
            return
        }
        // The first logEvent call also triggers the launch event, which goes through its own
        // coroutine.
        checkLaunchEvent()
        val paramsCopy = eventParams?.toMap()
        GlobalScope.launch(Dispatchers.Default) {
            logEventImpl(eventName, paramsCopy)
        }
    }

    fun checkLaunchEvent() {
        // The unlocked check is a fast path; the locked recheck lets only one thread set
        // launchSent and send. The nested logEvent call re-enters here, sees launchSent true and
        // does not recurse.
        if (launchEventEnabled && !launchSent) {
            var send = false
            synchronized(lock) {
                if (!launchSent) {
                    launchSent = true
                    send = true
                }
            }
            if (send) {
                logEvent("FLERKEN_launch_app")
            }
        }
    }

    companion object {
        /**
         * DELAYED_EVENT_LIMIT caps the pre-start cache and is also its initial capacity.
         */
        private const val DELAYED_EVENT_LIMIT = 16
        private const val TOKEN_USAGE_STATS_INIT = 3
        private const val TAG = "FC"
    }
}
