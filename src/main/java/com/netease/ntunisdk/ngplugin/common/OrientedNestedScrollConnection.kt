/*
 * A nested scroll connection that, after its children have scrolled, claims leftover movement
 * along one axis. For flings, onPostScroll returns the available offset with the other axis
 * zeroed, so this connection consumes just that axis; drags claim nothing. onPostFling does the
 * same with leftover velocity, whatever the source.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class OrientedNestedScrollConnection(
    val orientation:Orientation
):NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return if (source == NestedScrollSource.Fling){
            if (orientation == Orientation.Vertical){
                // copy(0f) sets only x, so for Vertical an offset of (5, 12) becomes (0, 12).
                available.copy(0f)
            }else {
                available.copy(y = 0f)
            }
        }else Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (orientation == Orientation.Vertical){
            available.copy(0f)
        }else {
            available.copy(y = 0f)
        }
    }
}
