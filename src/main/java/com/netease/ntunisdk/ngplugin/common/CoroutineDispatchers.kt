package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.r

object CoroutineDispatchers {
    @JvmField
    val default = DefaultDispatcher

    /**
     * Initializers run in source order, so this runs after default is set and before io.
     */
    init {
        r.oooooO
    }

    @JvmField
    val io = IoDispatcher
}
