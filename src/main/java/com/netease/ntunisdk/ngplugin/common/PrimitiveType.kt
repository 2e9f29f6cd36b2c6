package com.netease.ntunisdk.ngplugin.common

/**
 * A leaf node: it reports zero elements, and every element lookup throws IllegalStateException.
 */
abstract class PrimitiveType(
    val typeName: String,
    val ownerType: SerialKinds
) : TreeNode {

    final override fun elementName(index: Int): String {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override fun elementsCount(): Int = 0

    final override fun getName(): String {
        return typeName
    }

    final override fun elementType(index: Int): TreeNode {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override fun indexOfElement(name: String): Int {
        throw IllegalStateException("Primitives does not have elements")
    }

    /**
     * The owner is always the ownerType given at construction.
     */
    final override fun getOwner(): CommunityBaseStub {
        return ownerType
    }

    final override fun toString(): String {
        return typeName
    }
}
