/*
 * Handles a failed animation composition load by casting the result to Throwable. Network-type
 * exceptions (socket, closed channel, interrupted I/O including timeouts, protocol, SSL, unknown
 * host or service) are logged once as a warning, and any other throwable is rethrown wrapped in an
 * IllegalStateException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements LottieListener {
  @Override public final void onResult(Object obj) {
    // An argument that is not a Throwable fails here with ClassCastException.
    Throwable th = (Throwable) obj;
    // Network failures are only logged; anything else means the composition itself is broken.
    if (th instanceof SocketException
        || th instanceof ClosedChannelException
        || th instanceof InterruptedIOException
        || th instanceof ProtocolException
        || th instanceof SSLException
        || th instanceof UnknownHostException
        || th instanceof UnknownServiceException) {
      LottieWarningLogger.warnOnceWithThrowable("Unable to load composition.", th);
    } else {
      throw new IllegalStateException("Unable to parse composition", th);
    }
  }
}
