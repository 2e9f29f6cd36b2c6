package com.netease.ntunisdk.ngplugin.common

/**
 * Reuses the list descriptor for its element and only changes the reported type name.
 */
class ArrayListDescriptor(elementDesc: TreeNode) : ListDescriptor(elementDesc)
{


    override val name: String
        get() = "kotlin.collections.ArrayList"
}
