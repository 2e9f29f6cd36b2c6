/*
 * Describes a two-element map-kind serial structure: even-indexed elements use the left
 * descriptor, odd-indexed ones use the right, and each element name is its decimal index. Equality
 * and hash depend only on serialName and the two child descriptors, so instances of different
 * subclasses with the same parts compare equal.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
abstract class BinaryNode(
  override val serialName: String,
  @JvmField val left: SerialDescriptor,
  @JvmField val right: SerialDescriptor,
) : SerialDescriptor {
  override val elementsCount = 2
  override val kind: SerialKind get() = StructureKind.MAP

  /**
   * Parses the key as a decimal index, so "3" gives 3 and a non-numeric key such as "a" throws.
   */
  override fun getElementIndex(key: String): Int =
    key.toIntOrNull() ?: throw IllegalArgumentException("$key is not a valid map index")

  override fun getElementName(index: Int): String = index.toString()

  override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

  override fun isElementOptional(index: Int): Boolean = false

  // Even indices are keys, odd indices are values
  override fun getElementDescriptor(index: Int): SerialDescriptor = if (index % 2 == 0) left else right

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BinaryNode) return false
    if (serialName != other.serialName) return false
    if (left != other.left) return false
    return right == other.right
  }

  override fun hashCode(): Int {
    // Computes ((serialName hash * 31 + left hash) * 31) + right hash.
    var result = serialName.hashCode() * 31
    result = (left.hashCode() + result) * 31
    return right.hashCode() + result
  }
}
