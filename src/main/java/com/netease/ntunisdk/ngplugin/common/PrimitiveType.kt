/*
 * Serial descriptor for a primitive. It reports typeName as its serial name and string form,
 * ownerType as its kind, and zero elements.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
abstract class PrimitiveType(
    val typeName: String,
    val ownerType: PrimitiveKind
) : SerialDescriptor {

    final override fun getElementName(index: Int): String {
        // Every element lookup throws IllegalStateException, because a primitive has no elements
        // to index or name.
        throw IllegalStateException("Primitives does not have elements")
    }

    /**
     * A count of zero tells callers not to walk the elements, which keeps them away from the
     * throwing lookups.
     */
    final override val elementsCount: Int get() = 0

    final override val serialName: String get() {
        return typeName
    }

    final override fun getElementDescriptor(index: Int): SerialDescriptor {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override fun getElementIndex(name: String): Int {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override fun isElementOptional(index: Int): Boolean {
        throw IllegalStateException("Primitives does not have elements")
    }

    final override val kind: PrimitiveKind get() {
        return ownerType
    }

    final override fun toString(): String {
        return typeName
    }
}
