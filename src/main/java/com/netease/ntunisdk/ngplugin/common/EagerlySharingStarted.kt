/*
 * Sharing policy that emits a single START command whatever the subscription count and never a
 * STOP, so sharing begins at once and stays on.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class EagerlySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        kotlinx.coroutines.flow.flowOf(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
