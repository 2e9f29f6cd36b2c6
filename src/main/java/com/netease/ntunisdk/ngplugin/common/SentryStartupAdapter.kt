package com.netease.ntunisdk.ngplugin.common

import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.netease.kol.activity.QueryActivity
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Each method casts wrapped to the type it needs, so only the method matching the wrapped object
 * may be called; others throw ClassCastException.
 */
class SentryStartupAdapter(val wrapped: Any) : CallbackToFutureAdapter.Resolver<Any?>, Interpolator,
    QueryActivity.ResultHelper.Callback, io.sentry.util.d.oOoooO<Any?>, ScopeEventListener {
    override fun getInterpolation(input: Float): Float {
        return Transition.oooooO(wrapped as String, input)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return YuvToJpegProcessor.oOoooO(wrapped as YuvToJpegProcessor, completer)
    }

    /**
     * Reports whether the startup crash marker existed and deletes it, so a later call returns
     * false.
     */
    override fun OOOooO(): Any? {
        val options: SentryOptions = wrapped as SentryAndroidOptions
        val i = io.sentry.android.core.cache.oOoooO.i
        val outboxPath = options.outboxPath
        // With no outbox path there is nowhere for the marker to be, so the answer is false.
        if (outboxPath == null) {
            options.logger.OOOooO(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist")
            return false
        }
        val startupCrashMarkerFile = File(outboxPath, "startup_crash")
        var startupCrashMarkerFileExists = false
        try {
            val exists = startupCrashMarkerFile.exists()
            // A failed delete is only logged; the marker still counts as found.
            if (exists && !startupCrashMarkerFile.delete()) {
                options.logger.OOOooO(SentryLevel.ERROR, "Failed to delete the startup crash marker file. " + "%s.", startupCrashMarkerFile.absolutePath)
            }
            startupCrashMarkerFileExists = exists
        } catch (e: Throwable) {
            options.logger.oooOoo(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e)
        }

        return startupCrashMarkerFileExists
    }

    /**
     * Stores the event's value in the shared ObjectRef for the caller to read.
     */
    override fun onEvent(e: io.sentry.e) {
        @Suppress("UNCHECKED_CAST")
        (wrapped as Ref.ObjectRef<Any?>).element = e.a()
    }
}
