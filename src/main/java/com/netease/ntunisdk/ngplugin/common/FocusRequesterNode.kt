/*
 * Compose modifier node that keeps itself in its FocusRequester's focusRequesterNodes set only
 * while attached. It is added after the base onAttach runs and removed before the base onDetach
 * runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierNode

internal class FocusRequesterNode(
    var focusRequester: FocusRequester
) : Modifier.Node(), FocusRequesterModifierNode {
    override fun onAttach() {
        super.onAttach()
        focusRequester.focusRequesterNodes += this
    }

    override fun onDetach() {
        focusRequester.focusRequesterNodes -= this
        super.onDetach()
    }
}
