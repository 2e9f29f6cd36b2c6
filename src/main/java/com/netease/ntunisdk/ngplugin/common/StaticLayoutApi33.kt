/*
 * Groups StaticLayout calls that exist only from API 33 as static extension functions. Callers
 * must check the platform version before calling, and DoNotInline keeps these calls inside this
 * class instead of letting them be inlined into callers that also run on older versions.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.text.StaticLayout
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object StaticLayoutApi33 {
    @JvmStatic
    @DoNotInline
    fun StaticLayout.isFallbackLineSpacingEnabledCompat(): Boolean = isFallbackLineSpacingEnabled

    @JvmStatic
    @DoNotInline
    fun StaticLayout.Builder.setLineBreakConfigCompat(lineBreakStyle: Int, lineBreakWordStyle: Int) {
        // The two style ints are set on a fresh config, and the built config is then applied to
        // this builder.
        val lineBreakConfig = LineBreakConfigs.newLineBreakConfigBuilder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build()

        LineBreakUtils.setLineBreakConfig(this, lineBreakConfig)
    }
}
