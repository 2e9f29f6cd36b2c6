/*
 * Thin pass-throughs to RenderNode's spot and ambient shadow color properties. Each one reads or
 * writes the property directly, with colors as ARGB ints. @DoNotInline keeps every call in its own
 * method rather than merged into callers.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.Build
import android.graphics.RenderNode
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

/**
 * RenderNode shadow colors need API 29; callers must check the SDK level first.
 */
@RequiresApi(Build.VERSION_CODES.Q)
object RenderNodeShadowApi28 {
    @DoNotInline
    fun setSpotShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.spotShadowColor = color
    }

    @DoNotInline
    fun setAmbientShadowColor(renderNode: RenderNode, color: Int) {
        renderNode.ambientShadowColor = color
    }

    @DoNotInline
    fun getAmbientShadowColor(renderNode: RenderNode): Int = renderNode.ambientShadowColor

    @DoNotInline
    fun getSpotShadowColor(renderNode: RenderNode): Int = renderNode.spotShadowColor
}
