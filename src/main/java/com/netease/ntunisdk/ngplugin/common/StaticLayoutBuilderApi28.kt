/*
 * Forwards the fallback line-spacing flag for a StaticLayout.Builder to StaticLayoutHelper.
 * RequiresApi(P) limits callers to API 28 and above, and DoNotInline keeps the call in its own
 * method.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.text.StaticLayout
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
object StaticLayoutBuilderApi28 {
    @JvmStatic
    @DoNotInline
    fun setUseLineSpacingFromFallbacks(
        builder: StaticLayout.Builder,
        useLineSpacingFromFallbacks: Boolean,
    ) {
        StaticLayoutHelper.setLineSpacingFallbacks(builder, useLineSpacingFromFallbacks)
    }
}
