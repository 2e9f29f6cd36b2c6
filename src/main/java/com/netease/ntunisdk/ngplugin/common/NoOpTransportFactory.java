/*
 * Sentry transport factory whose create ignores both arguments and returns the shared
 * NoOpTransport, so events routed through it are not sent; one shared instance is exposed.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;

public final class NoOpTransportFactory implements io.sentry.ITransportFactory {
  public static final NoOpTransportFactory instance = new NoOpTransportFactory();

  @Override
  public io.sentry.transport.ITransport create(SentryOptions options, io.sentry.RequestDetails requestDetails) {
    return io.sentry.transport.NoOpTransport.getInstance();
  }
}
