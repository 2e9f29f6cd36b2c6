package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal

/**
 * Sits in a modifier-local chain: it provides itself as the focused-bounds observer for
 * descendants and forwards every report to the observer its ancestor provides.
 */
class FocusedBoundsObserver(
    val handler: (LayoutCoordinates) -> Unit
) : ModifierLocalConsumer,
    ModifierLocalProvider<((LayoutCoordinates) -> Unit)?>,
    (LayoutCoordinates) -> Unit {

    override val key: ProvidableModifierLocal<((LayoutCoordinates) -> Unit)?>
        get() = modifierLocalFocusedBoundsObserver
    override val value: ((LayoutCoordinates) -> Unit)?
        get() = this

    var layoutCoordinates: LayoutCoordinates? = null

    var observer: ((LayoutCoordinates) -> Unit)? = null

    // Stores the latest coordinates and passes them on to the handler and the parent observer.
    override fun invoke(it: LayoutCoordinates) {
        layoutCoordinates = it
        handler(it)
        observer?.invoke(it)
    }

    // Read and update the value of [modifierLocalFocusedBoundsObserver] when
    // the parent changes.
    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val parent = modifierLocalFocusedBoundsObserver.current
            // Reassigns only when the ancestor's observer changed. Null means there is no
            // ancestor, so forwarding stops at this node.
            if (parent != observer) observer = parent
        }
    }
}
