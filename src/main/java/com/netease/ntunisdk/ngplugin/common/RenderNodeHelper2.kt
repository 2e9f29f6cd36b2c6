/*
 * Wraps RenderNode.discardDisplayList, which exists only from API level 29 (Q), so callers must
 * check the SDK level first.
 */
package com.netease.ntunisdk.ngplugin.common

import android.graphics.RenderNode
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
object RenderNodeHelper2 {
    @DoNotInline
    fun discardDisplayList(renderNode: RenderNode) = renderNode.discardDisplayList()
}
