/*
 * Coroutine context delegating all members to delegate, also carrying an exception.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val delegate: CoroutineContext, val exception: Throwable): CoroutineContext by delegate
