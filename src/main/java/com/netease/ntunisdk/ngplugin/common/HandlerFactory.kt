package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Runs on first access to the object. runCatching swallows any failure, and the built
     * dispatcher is discarded.
     */
    init {
        // Builds a dispatcher on an async main-thread handler; failures are swallowed and the result is not kept.
        val mainDispatcher = runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    // For test.
    @VisibleForTesting
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28 and above, Handler.createAsync is called through reflection. Messages from an
        // async handler are not held back by sync barriers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        // Below API 28, the hidden (Looper, Callback, boolean) constructor is tried. If it is
        // absent, a plain Handler is returned, and its messages are synchronous.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
        // The null callback means the handler's own handleMessage is used; true marks messages as
        // async.
        return constructor.newInstance(looper, null, true)
    }

}
