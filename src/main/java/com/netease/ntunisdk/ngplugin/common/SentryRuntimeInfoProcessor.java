/*
 * Sentry event hook that makes sure events and transactions have a runtime context. When that
 * runtime has neither a name nor a version, it fills them with the JVM vendor and version, which
 * are read once at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

/**
 * 为事件补充Java运行时（厂商与版本）信息
 */
public final class SentryRuntimeInfoProcessor implements SentryEventHook {

    public final String javaVersion;
    public final String javaVendor;

    public SentryRuntimeInfoProcessor() {
        // System properties are read once here; either may be null if the property is absent, and
        // that null is then copied into events.
        this.javaVersion = System.getProperty("java.version");
        this.javaVendor = System.getProperty("java.vendor");
    }

    @Override
    public final io.sentry.protocol.SentryTransaction processTransaction(io.sentry.protocol.SentryTransaction transaction, ScopeStorage scopeStorage) {
        applyOsInfo(transaction);
        return transaction;
    }

    public final void applyOsInfo(io.sentry.SentryBaseEvent sentryBaseEvent) {
        io.sentry.protocol.Contexts contexts = sentryBaseEvent.contexts;
        if (contexts.getRuntime() == null) {
            contexts.setRuntime(new io.sentry.protocol.SentryRuntime());
        }
        io.sentry.protocol.SentryRuntime runtime = contexts.getRuntime();
        // Existing values win: if either name or version is already set, neither one is
        // overwritten.
        if (runtime != null && runtime.name == null && runtime.version == null) {
            runtime.name = this.javaVendor;
            runtime.version = this.javaVersion;
        }
    }

    @Override
    public final io.sentry.SentryEvent processEvent(io.sentry.SentryEvent event, ScopeStorage scopeStorage) {
        applyOsInfo(event);
        return event;
    }
}
