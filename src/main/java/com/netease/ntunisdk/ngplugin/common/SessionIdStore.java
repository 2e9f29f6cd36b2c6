/*
 * Keeps the application and an exception logger, and when constructed in the main process writes
 * the value from DefaultApps.Companion.getRandomHex into the batched preferences under
 * "foundation:session_id". Other processes leave the stored value untouched.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.blankj.utilcode.util.ProcessUtils;

import android.app.Application;

import com.bilibili.lib.blkv.internal.sp.BatchedSpImpl;
import com.bilibili.lib.foundation.DefaultApps;

public final class SessionIdStore {
   public static SessionIdStore sInstance;
   public final Application application;
   public final SessionIdStore.ExceptionLogger exceptionLogger;
   public final DefaultApps sessionId;

   public SessionIdStore(Application application, BatchedSpImpl preferences, SessionIdStore.ExceptionLogger exceptionLogger) {
      super();
      this.application = application;
      this.exceptionLogger = exceptionLogger;
      this.sessionId = new DefaultApps(1);
      // Only the main process (named like the package) writes the session id.
      if (ParamChecks.areEqual(ProcessUtils.getCurrentProcessName(), application.getPackageName())) {
         BatchedSpImpl.EditorImpl editor = preferences.new EditorImpl();
         DefaultApps.Companion.getClass();
         editor.putString("foundation:session_id", DefaultApps.Companion.getRandomHex());
         editor.apply();
      }

   }

   /**
    * Sends any reported exception to a warning under the "Foundation.Configuration" tag with the
    * message "onException".
    */
   public static final class ExceptionLogger {
      public static void reportException(Exception exception) {
         (new LogSupport("Foundation.Configuration")).warn(exception, "onException");
      }
   }
}
