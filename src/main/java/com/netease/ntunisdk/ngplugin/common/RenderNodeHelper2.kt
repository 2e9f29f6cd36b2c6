package com.netease.ntunisdk.ngplugin.common

import android.graphics.RenderNode
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * RenderNode exists only from API 29, so callers must check the SDK level first.
 */
@RequiresApi(29)
object RenderNodeHelper2 {
    @DoNotInline
    fun discardDisplayList(renderNode: RenderNode) = renderNode.discardDisplayList()
}
