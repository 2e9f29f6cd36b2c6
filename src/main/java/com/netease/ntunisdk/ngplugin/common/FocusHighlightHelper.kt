/*
 * Sets a view's focusable mode and default focus highlight in one call, which requires Android O
 * or newer.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.view.View

import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object FocusHighlightHelper {
    @DoNotInline
    @RequiresApi(Build.VERSION_CODES.O)
    fun setDefaultFocusHighlightEnabled(view: View, index: Int, enabled: Boolean) {
        view.focusable = index
        view.setDefaultFocusHighlightEnabled(enabled)
    }
}
