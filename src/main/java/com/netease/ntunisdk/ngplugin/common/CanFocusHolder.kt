/*
 * A FocusProperties singleton whose canFocus throws IllegalStateException if read before being
 * set.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.focus.FocusProperties

object CanFocusHolder : FocusProperties {
    private var canFocusValue: Boolean? = null

    override var canFocus: Boolean
        get() = checkNotNull(canFocusValue)
        set(value) {
            canFocusValue = value
        }
}
