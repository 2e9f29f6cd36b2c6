/*
 * Declares four methods, each taking a SentryLevel: one returns a boolean, and three take a
 * message with format arguments, a Throwable, or both.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;

public interface ILogger {

    boolean OOOoOO(SentryLevel level);

    void OOOooO(SentryLevel level, String message, Object... args);

    void oOoooO(SentryLevel level, Throwable throwable, String message, Object... args);

    void oooOoo(SentryLevel level, String message, Throwable throwable);
}
