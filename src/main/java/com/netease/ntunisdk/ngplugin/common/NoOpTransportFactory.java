package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;

/**
 * Any options produce the shared no-op transport, so transports made here never send events.
 */
public final class NoOpTransportFactory implements SentryTransportFactory {
  public static final NoOpTransportFactory instance = new NoOpTransportFactory();

  @Override
  public io.sentry.transport.ITransport create(SentryOptions options, RequestDetails requestDetails) {
    return io.sentry.transport.NoOpTransport.instance;
  }
}
