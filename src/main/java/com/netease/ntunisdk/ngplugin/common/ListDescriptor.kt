/*
 * Base serial descriptor for list-shaped structures. It exposes a single element slot whose
 * descriptor is elementDescriptor, names elements by their decimal index, and reports kind LIST.
 * Subclasses supply serialName, which equality and hashing combine with the element descriptor.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
public abstract class ListDescriptor(
    val elementDescriptor: SerialDescriptor
) : SerialDescriptor {
    /**
     * One slot covers every element, however long the list is.
     */
    final override val elementsCount: Int = 1

    final override fun getElementName(index: Int): String = index.toString()

    /**
     * "3" gives 3 and a non-numeric name such as "x" throws; no range check is made.
     */
    final override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    final override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptor

    final override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    final override fun isElementOptional(index: Int): Boolean = false

    final override val kind: SerialKind get() = StructureKind.LIST

    /**
     * Only the element descriptor and serialName are compared, so two different subclasses holding
     * equal values compare equal; hashCode uses the same two values.
     */
    final override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is ListDescriptor) {
            return false
        }
        if (elementDescriptor != other.elementDescriptor) return false
        if (serialName != other.serialName) return false
        return true
    }

    final override fun hashCode(): Int = serialName.hashCode() + elementDescriptor.hashCode() * 31
}
