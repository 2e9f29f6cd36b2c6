package com.bilibili.lib.foundation.log

import android.util.Log
import app.foundation.logging.core.api.Logger

/**
 * Default tagged logger, writing warnings to Logcat under [tag].
 *
 * @param tag The tag of this logger.
 */
abstract class DefaultTagLogger(private val tag: String) : Logger {
    /**
     * Shares one output format with the lazy variant: message, a newline, then the stack trace of
     * e.
     */
    override fun warn(e: Throwable?, message: String): Logger {
        warnWithLazyMessage(e) { message }
        return this
    }

    override fun warnWithLazyMessage(e: Throwable?, lazyMessage: () -> Any?): Logger {
        // The lambda always runs here, because nothing checks a log level first.
        Log.println(Log.WARN, tag, lazyMessage().toString() + "\n" +  Log.getStackTraceString(e))
        return this
    }
}
