package com.netease.ntunisdk.ngplugin.common

class HashSetDescriptor(elementDesc: TreeNode) :
    ListDescriptor(elementDesc) {
    /**
     * Reports the HashSet name while reusing the list descriptor.
     */
    override fun getName(): String {
        return "kotlin.collections.HashSet"
    }
}
