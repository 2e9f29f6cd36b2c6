/*
 * A Runnable base holding a mutable delay in milliseconds, which defaults to 0, and an executor,
 * which defaults to SchedulerConfig.nonBlockingContext.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class ScheduledTask(
  var delayMillis: Long = 0,
  var executor: IntValueSource = SchedulerConfig.nonBlockingContext
) : Runnable
