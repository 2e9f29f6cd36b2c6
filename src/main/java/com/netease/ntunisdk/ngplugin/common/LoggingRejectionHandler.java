/*
 * Handles tasks that a ThreadPoolExecutor refuses by logging an error under the CameraExecutor
 * tag. The rejected Runnable is neither run nor reported through an exception.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** A RejectedExecutionHandler that logs on rejection. */
public final class LoggingRejectionHandler implements RejectedExecutionHandler {

  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
  }
}
