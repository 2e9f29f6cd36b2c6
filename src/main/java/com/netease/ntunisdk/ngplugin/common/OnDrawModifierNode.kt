/*
 * A Compose draw node that runs onDraw before drawContent, so the custom drawing ends up beneath
 * the content.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawModifierNode

class OnDrawModifierNode(
    var onDraw: DrawScope.() -> Unit
): Modifier.Node(), DrawModifierNode {
    override fun ContentDrawScope.draw() {
        onDraw.invoke(this)
        drawContent()
    }
}
