/*
 * Adapts a FocusOrderModifier into a function on FocusProperties. Each invoke wraps the given
 * properties in a new FocusOrder and lets the modifier fill it in.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.focus.FocusOrder
import androidx.compose.ui.focus.FocusOrderModifier
import androidx.compose.ui.focus.FocusProperties

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class FocusOrderAction(private val modifier : FocusOrderModifier): (FocusProperties) -> Unit{

    override fun invoke(focusProperties: FocusProperties) {
        val focusOrder=FocusOrder(focusProperties)
        modifier.populateFocusOrder(focusOrder)
    }
}
