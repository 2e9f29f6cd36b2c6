/*
 * Calls the controller's reloadable.reload() only when running on the main thread; on any other
 * thread it posts a new ReloadRunnable for the same controller to the controller's handler and
 * returns.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;

public final class ReloadRunnable implements Runnable {
	public final ReloadableController controller;

   public ReloadRunnable(ReloadableController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      ReloadableController controller = this.controller;
      Handler mainHandler = MainThread.handler;
      boolean onMainThread = false;
      // Comparing loopers identifies the main thread; a thread without a looper gets null and
      // counts as not main.
      if (Looper.myLooper() == Looper.getMainLooper()) {
      	onMainThread = true;
      }

      if (!onMainThread) {
      	// Re-post through the controller's handler instead of reloading from this thread.
      	controller.handler.post(new ReloadRunnable(controller));
      } else {
      	controller.reloadable.reload();
      }
   }
}
