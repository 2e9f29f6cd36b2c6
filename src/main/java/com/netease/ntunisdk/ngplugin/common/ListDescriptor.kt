package com.netease.ntunisdk.ngplugin.common

public abstract class ListDescriptor(
    val elementDescriptor: TypeDescriptor
) : TypeDescriptor {
    /**
     * A list has one element slot. Its names are decimal indices, and every index shares
     * elementDescriptor.
     */
    final override fun getElementsCount(): Int = 1

    final override fun getElementName(index: Int): String = index.toString()

    /**
     * Any name that does not parse as an Int throws instead of returning a sentinel index.
     */
    final override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    final override fun getElementDescriptor(index: Int): TypeDescriptor = elementDescriptor

    final override val kind: CommunityBaseStub get() = StructureKinds.ListKind

    final override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is ListDescriptor) {
            return false
        }
        if (elementDescriptor != other.elementDescriptor) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal descriptors hash alike.
     */
    final override fun hashCode(): Int = name.hashCode() + elementDescriptor.hashCode() * 31
}
