package com.netease.ntunisdk.ngplugin.common

class LinkedHashSetDescriptor(elementDesc: TreeNode) : ListDescriptor(elementDesc) {
    /**
     * Only the reported name differs; element handling comes from ListDescriptor.
     */
    override val name: String
        get() = "kotlin.collections.LinkedHashSet"
}
