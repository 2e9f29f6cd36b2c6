/*
 * Base for Compose modifiers that read the window insets already consumed by outer modifiers, let
 * a subclass decide what to add, and pass the result to inner modifiers under the same
 * modifier-local key. Whenever modifier locals update, consumeInsets runs on the inherited value
 * and its result goes into snapshot state. The value property returns that state, so readers
 * update when it changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo

@Stable
internal abstract class WindowInsetsModifier(inspectorInfo: InspectorInfo.() -> Unit) :
    InspectorValueInfo(inspectorInfo), ModifierLocalConsumer, ModifierLocalProvider<WindowInsets> {

    final override val key: ProvidableModifierLocal<WindowInsets>
        get() = ModifierLocalConsumedWindowInsets

    /**
     * This starts as zero on all sides, so inner modifiers see nothing consumed until the first
     * update arrives.
     */
    val insetsState: MutableState<WindowInsets> =
        mutableStateOf(WindowInsets(0, 0, 0, 0))

    final override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        insetsState.value =
            with(scope) { consumeInsets(ModifierLocalConsumedWindowInsets.current) }
    }

    abstract fun consumeInsets(insets: WindowInsets): WindowInsets

    final override val value: WindowInsets
        get() = insetsState.value

}
