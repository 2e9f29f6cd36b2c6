/*
 * Holds Java-visible fields for the Default and IO coroutine dispatchers.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmField
    val default = Dispatchers.Default

    init {
        Dispatchers.Unconfined
    }

    @JvmField
    val io = Dispatchers.IO
}
