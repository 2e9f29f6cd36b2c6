/*
 * Wraps a fixed Boolean as a read-only Compose State whose value never changes.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.State

internal class BooleanState(val value0: Boolean) : State<Boolean> {
    override val value: Boolean
        get() = value0
}
