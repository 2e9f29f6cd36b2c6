/*
 * Declares how a StaticLayout is built from StaticLayoutParams, possibly as null, plus an
 * include-pad query for each layout.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.StaticLayout
import androidx.annotation.DoNotInline

internal interface StaticLayoutFactory {
    @DoNotInline
    fun create(params: StaticLayoutParams): StaticLayout?

    fun applyIncludePad(layout: StaticLayout, isFallback: Boolean): Boolean
}
