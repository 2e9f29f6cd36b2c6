/*
 * Factory interface whose create builds an io.sentry.transport.d from SentryOptions and a
 * TransportRequest.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;

public interface SentryTransportFactory {
    io.sentry.transport.d create(SentryOptions sentryOptions, TransportRequest request);
}
