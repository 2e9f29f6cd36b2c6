package com.netease.ntunisdk.ngplugin.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

/**
 * Modifier node that supplies [layoutId] as the parent data of its layout.
 */
class LayoutIdModifierNode(
    override var layoutId: Any,
) : Modifier.Node(), ParentDataModifierNode, LayoutIdParentData {
    /**
     * Returns this node itself as parent data, so the parent reads layoutId from it.
     */
    override fun Density.modifyParentData(parentData: Any?) = this@LayoutIdModifierNode
}
