/*
 * Applies a Compose RenderEffect to a View on API 31 and above by converting it to the platform
 * effect. A null effect clears any effect on the view.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.view.View
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.RenderEffect

@RequiresApi(Build.VERSION_CODES.S)
object RenderEffectApi31 {
    @DoNotInline
    fun View.setRenderEffect(effect: RenderEffect?) {
        // Member functions win over extensions, so this call goes to the platform View method
        // rather than back into this one.
        setRenderEffect(effect?.asAndroidRenderEffect())
    }
}
