/*
 * Builds Sentry thread entries from a map of threads to their stack traces. Each entry gets the
 * thread's name, priority, id, daemon flag, state and a crashed flag. When the options allow it, a
 * snapshot stack trace built by the extractor is attached. The options must be non-null when the
 * collector is created.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThreadCollector {
   public final StackTraceExtractor stackTraces;
   public final SentryOptions options;

   public ThreadCollector(StackTraceExtractor stackTraces, SentryOptions options) {
      this.stackTraces = stackTraces;
      MiscUtils2.checkNotNull(options, "The SentryOptions is required");
      this.options = options;
   }

   /**
    * Returns null for an empty map. Otherwise it first puts the calling thread into the caller's
    * map if it is missing, so the result always covers it.
    */
   public final ArrayList collectThreads(boolean currentThread, ArrayList lockedMonitorIds, Map stacktraceMap) {
      Thread currentThreadClazz = Thread.currentThread();
      ArrayList threadList = null;

      if (!stacktraceMap.isEmpty()) {
         threadList = new ArrayList();
         if (!stacktraceMap.containsKey(currentThreadClazz)) {
            stacktraceMap.put(currentThreadClazz, currentThreadClazz.getStackTrace());
         }

         for (Map.Entry entry : (Set<Map.Entry>) stacktraceMap.entrySet()) {
            Thread thread = (Thread) entry.getKey();
            // Crashed is only ever set when currentThread is false. With lockedMonitorIds holding
            // 7, the calling thread and thread 7 are both marked crashed. With currentThread true,
            // no thread is.
            boolean crashed = (thread == currentThreadClazz && !currentThread) || (lockedMonitorIds != null && lockedMonitorIds.contains(thread.getId()) && !currentThread);
            StackTraceElement[] stackTraceElements = (StackTraceElement[]) entry.getValue();
            Thread sentryThread = (Thread) entry.getKey();
            io.sentry.protocol.SentryThread threadInfo = new io.sentry.protocol.SentryThread();
            threadInfo.name = sentryThread.getName();
            threadInfo.priority = sentryThread.getPriority();
            threadInfo.id = sentryThread.getId();
            threadInfo.daemon = sentryThread.isDaemon();
            threadInfo.state = sentryThread.getState().name();
            threadInfo.crashed = crashed;
            List frames = stackTraces.extractStackTrace(stackTraceElements, false);

            if (options.isAttachStacktrace()) {
               // An empty or null frame list leaves the thread without a stack trace even when
               // attaching is enabled.
               if (frames != null && !frames.isEmpty()) {
                  io.sentry.protocol.SentryStackTrace sentryStackTrace = new io.sentry.protocol.SentryStackTrace(frames);
                  sentryStackTrace.snapshot = true;
                  threadInfo.stacktrace = sentryStackTrace;
               }
            }

            threadList.add(threadInfo);
         }
      }

      return threadList;
   }
}
