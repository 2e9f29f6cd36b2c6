/*
 * Builds a Sentry transport backed by a disk cache. It reads the cache directory path from the
 * name provider, checks that the path is valid, and wraps a queued transport in a CachingTransport
 * rooted at that directory. If the path is missing or invalid, it logs an error and returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

public final class SentryTransportFactory2 implements CacheDirIntegration {
    public final NameProvider cacheDirProvider;

    public SentryTransportFactory2(io.sentry.android.core.l provider) {
        this.cacheDirProvider = provider;
    }

    @Override
    public final CachingTransport create(SentryHubFacade sentryHubFacade, SentryAndroidOptions sentryAndroidOptions) {
        String name;
        // The hub facade is required; null fails here with "Scopes are required".
        MiscUtils2.checkNotNull(sentryHubFacade, "Scopes are required");
        String name2 = this.cacheDirProvider.getName();
        if (name2 == null || !CacheDirIntegration.isCacheDirValid(name2, sentryAndroidOptions.getLogger())) {
            sentryAndroidOptions.getLogger().OOOooO(SentryLevel.ERROR, "No cache dir path is defined in options.");
            name = null;
        } else {
            name = name2;
        }
        // A null path means no transport is built, and callers receive null.
        if (name == null) {
            return null;
        }
        // The queue uses the flush timeout and maximum queue size from the options.
        QueuedTransport queuedTransport = new QueuedTransport(sentryHubFacade, sentryAndroidOptions.getSerializer(), sentryAndroidOptions.getLogger(), sentryAndroidOptions.getFlushTimeoutMillis(), sentryAndroidOptions.getMaxQueueSize());
        return new CachingTransport(sentryAndroidOptions.getLogger(), name, queuedTransport, new File(name));
    }
}
