/*
 * A Compose modifier node that calls its callback only when the reported focus state differs from
 * the last one.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

/**
 * 焦点变化监听的Node节点
 */
@ExperimentalComposeUiApi
class FocusChangedNode(
    onFocusChanged: GoodWorkCallback<FocusState, Unit>,
) : Modifier.Node(), FocusEventModifierNode {

    var focusState: FocusState? = null

    var onFocusChanged = onFocusChanged

    override fun onFocusEvent(focusState: FocusState) {
        // The first event always passes because focusState starts as null, and repeats with an
        // equal state are dropped.
        if (this.focusState != focusState) {
            this.focusState = focusState
            onFocusChanged(focusState)
        }
    }
}
