/*
 * A coroutine Job that also exposes a child job's cancellation cause, or null.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.CancellationException

public interface ParentJob:kotlinx.coroutines.Job {
    public fun getChildJobCancellationCause(): CancellationException?
}
