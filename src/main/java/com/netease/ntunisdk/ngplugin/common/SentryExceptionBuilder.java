/*
 * Turns a Throwable, its causes and its suppressed exceptions into a flat deque of Sentry
 * exception entries, with frames taken from a StackTraceExtractor. collectExceptions follows the
 * cause chain in a loop and recurses into suppressed throwables. All levels share one id counter,
 * one set of seen throwables and one output deque. buildSentryException builds each single entry.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.exception.ExceptionMechanismException;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Converts Java Exception (JVM) to Sentry Protocol Exception and attach stacktrace
public final class SentryExceptionBuilder {
  public final StackTraceExtractor stackTraceFactory;

  public SentryExceptionBuilder(
      final StackTraceExtractor stackTraceFactory) {
    this.stackTraceFactory = stackTraceFactory;
  }


  /**
   * Splits the class name into type and package: java.lang.IllegalStateException gives
   * IllegalStateException and java.lang. A class with no Package keeps its full name and a null
   * package. A stacktrace is attached only for a non-empty frame list.
   */
  public static io.sentry.protocol.n buildSentryException(
      Throwable throwable,
      io.sentry.protocol.g mechanism,
      Long threadId,
      List frames,
      boolean snapshot) {

    String exceptionType;
    Package exceptionPackage = throwable.getClass().getPackage();
    if (exceptionPackage != null) {
      exceptionType = throwable.getClass().getName().replace(exceptionPackage.getName() + ".", "");
    } else {
      exceptionType = throwable.getClass().getName();
    }

    String exceptionPackageName = exceptionPackage != null ? exceptionPackage.getName() : null;

    io.sentry.protocol.n sentryException = new io.sentry.protocol.n();
    sentryException.ooOOoo = throwable.getMessage();
    sentryException.oooooO = exceptionType;
    sentryException.a = exceptionPackageName;
    sentryException.d = mechanism;
    sentryException.b = threadId;

    if (frames != null && !frames.isEmpty()) {
      final io.sentry.protocol.t stacktrace = new io.sentry.protocol.t(frames);
      if (snapshot) {
        stacktrace.a = Boolean.TRUE;
      }
      sentryException.c = stacktrace;
    }
    return sentryException;
  }

  // recursive
  public final void collectExceptions(
      final Throwable throwable,
      final AtomicInteger exceptionId,
      final HashSet<Throwable> circularityDetector,
      final ArrayDeque<io.sentry.protocol.n> exceptions,
      final String parentId) {
    Throwable currentThrowable = throwable;
    int currentParentId = exceptionId.get();
    String currentParentIdString = parentId;

    // HashSet.add returns false for a throwable already seen, which ends the walk on cause cycles
    // and on throwables reached twice.
    while (currentThrowable != null && circularityDetector.add(currentThrowable)) {
      if (currentParentIdString == null) {
        currentParentIdString = "chained";
      }

      io.sentry.protocol.g mechanism;
      Thread thread;
      boolean snapshot;
      Throwable exception;

      // A wrapper supplies its own mechanism, thread and snapshot flag, and the inner throwable is
      // reported. Otherwise a fresh mechanism and the current thread are used. The walk then
      // follows the inner throwable's cause, not the wrapper's.
      if (currentThrowable instanceof ExceptionMechanismException) {
        final ExceptionMechanismException mechanismException =
            (ExceptionMechanismException) currentThrowable;
        mechanism = mechanismException.getExceptionMechanism();
        exception = mechanismException.getThrowable();
        thread = mechanismException.getThread();
        snapshot = mechanismException.isSnapshot();
      } else {
        mechanism = new io.sentry.protocol.g();
        exception = currentThrowable;
        thread = Thread.currentThread();
        snapshot = false;
      }

      final boolean unhandled = Boolean.FALSE.equals(mechanism.b);
      final StackTraceElement[] stacktrace = exception.getStackTrace();
      final List frameList = stackTraceFactory.extractFrames(stacktrace, unhandled);

      final io.sentry.protocol.n sentryException =
          buildSentryException(
              exception, mechanism, thread.getId(), frameList, snapshot);
      // addFirst puts each later entry ahead of earlier ones, so causes and suppressed entries end
      // up before the exception that holds them.
      exceptions.addFirst(sentryException);

      if (mechanism.oooooO == null) {
        mechanism.oooooO = currentParentIdString;
      }

      // With the counter starting at -1, the outer exception gets f=0 and no g, and its cause gets
      // g=0 and f=1. currentParentId is local, so a cause still links to its own parent even after
      // suppressed recursion has advanced the counter.
      if (exceptionId.get() >= 0) {
        mechanism.g = currentParentId;
      }
      currentParentId = exceptionId.incrementAndGet();
      mechanism.f = currentParentId;

      final Throwable[] suppressed = exception.getSuppressed();
      if (suppressed != null && suppressed.length > 0) {
        for (final Throwable item : suppressed) {
          collectExceptions(
              item, exceptionId, circularityDetector, exceptions, "suppressed");
        }
      }
      currentParentIdString = null;
      currentThrowable = exception.getCause();
    }
  }
}
