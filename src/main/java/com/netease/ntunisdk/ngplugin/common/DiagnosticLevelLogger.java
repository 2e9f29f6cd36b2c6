/*
 * Wraps another ILogger and forwards each of the three log overloads only when isEnabled passes.
 * That requires the Sentry options' debug flag to be on and the message level to be at or above
 * the configured diagnostic level. A null inner logger turns every call into a no-op.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class DiagnosticLevelLogger implements ILogger {
    public final SentryOptions options;
    public final ILogger logger;

    public DiagnosticLevelLogger(SentryOptions options, ILogger logger) {
        // Options must be non-null because isEnabled reads them on every log call.
        MiscUtils2.checkNotNull(options, "SentryOptions is required.");
        this.options = options;
        this.logger = logger;
    }

    @Override
    public final boolean isEnabled(SentryLevel level) {
        // Levels are compared by enum ordinal, so with diagnostic level WARNING an ERROR message
        // passes and an INFO message does not. A null level is always rejected.
        return level != null && this.options.isDebug() && level.ordinal() >= this.options.getDiagnosticLevel().ordinal();
    }

    @Override
    public final void log(SentryLevel level, String message, Object... args) {
        ILogger logger = this.logger;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    @Override
    public final void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        ILogger logger = this.logger;
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    @Override
    public final void log(SentryLevel level, String message, Throwable throwable) {
        ILogger logger = this.logger;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable);
        }
    }
}
