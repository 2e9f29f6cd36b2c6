/*
 * Adds to a coroutine Job a shouldCancel check that implementers define.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.Job

/**
 * 可取消的任务
 */
interface CancellableJob : Job {
    fun shouldCancel(): Boolean
}
