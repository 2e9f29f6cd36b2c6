package com.netease.ntunisdk.ngplugin.common

/** A not-yet-complete job state: whether it is active, and the handler list it holds. */
interface ActiveStateProvider {
    val isActive: Boolean

    fun getSource(): AlwaysActiveJob
}
