/*
 * On API 31 and above, converts a Compose RenderEffect with asAndroidRenderEffect and sets it on a
 * RenderNode. A null effect is passed on as null.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.RenderNode
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.RenderEffect

@RequiresApi(Build.VERSION_CODES.S)
object RenderNodeEffectApi31 {

    @DoNotInline
    fun applyRenderEffect(renderNode: RenderNode, effect: RenderEffect?) {
        RenderEffectHelper.setNodeRenderEffect(renderNode, effect?.asAndroidRenderEffect())
    }
}
