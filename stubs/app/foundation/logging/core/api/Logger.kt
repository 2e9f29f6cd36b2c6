// Stand-in for the foundation logging API's logger interface (app.foundation.logging.core.api.Logger).
package app.foundation.logging.core.api

interface Logger {
    fun warn(e: Throwable?, message: String): Logger

    fun warnWithLazyMessage(e: Throwable?, lazyMessage: () -> Any?): Logger
}
