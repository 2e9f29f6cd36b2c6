/*
 * Builds the Sentry outbox file observer. It reads the outbox directory path from the provider and
 * checks it with the options' logger. It then wires a sender, built from the options' reader,
 * serializer, logger, flush timeout and queue size, to an observer watching that directory.
 * Without a valid path it logs an error and returns null.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

public final class OutboxSenderFactory implements CacheDirIntegration {
    public final NameProvider outboxPathProvider;

    public OutboxSenderFactory(io.sentry.android.core.m outboxPathProvider) {
        this.outboxPathProvider = outboxPathProvider;
    }

    @Override
    public final OutboxFileObserver create(Scopes scopes, SentryAndroidOptions sentryAndroidOptions) {
        MiscUtils2.checkNotNull(scopes, "Scopes are required");
        String name = this.outboxPathProvider.getName();
        if (name != null && CacheDirIntegration.isCacheDirValid(name, sentryAndroidOptions.getLogger())) {
            OutboxSender outboxSender = new OutboxSender(scopes, sentryAndroidOptions.getEnvelopeReader(), sentryAndroidOptions.getSerializer(), sentryAndroidOptions.getLogger(), sentryAndroidOptions.getFlushTimeoutMillis(), sentryAndroidOptions.getMaxQueueSize());
            return new OutboxFileObserver(sentryAndroidOptions.getLogger(), name, outboxSender, new File(name));
        }
        sentryAndroidOptions.getLogger().log(SentryLevel.ERROR, "No outbox dir path is defined in options.");
        // Callers must handle null: both a null name and a path that fails the check end up here.
        return null;
    }
}
