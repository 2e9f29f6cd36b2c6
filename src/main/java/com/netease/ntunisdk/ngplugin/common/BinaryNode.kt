package com.netease.ntunisdk.ngplugin.common

abstract class BinaryNode(
  override val name: String,
  @JvmField val left: TreeNode,
  @JvmField val right: TreeNode,
) : TreeNode {
  override val arity = 2
  override fun getKind(): NodeKind = StructureNodeKind.MapKind

  /**
   * Non-numeric keys throw; numeric keys map directly to the same index.
   */
  override fun indexOf(key: String): Int =
    key.toIntOrNull() ?: throw IllegalArgumentException("$key is not a valid map index")

  override fun keyOf(index: Int): String = index.toString()

  // Even indices are keys, odd indices are values
  override fun childAt(index: Int): TreeNode = if (index % 2 == 0) left else right

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BinaryNode) return false
    if (name != other.name) return false
    if (left != other.left) return false
    return right == other.right
  }

  /**
   * Combines name, left and right with factor 31, matching the fields equals compares.
   */
  override fun hashCode(): Int {
    var result = name.hashCode() * 31
    result = (left.hashCode() + result) * 31
    return right.hashCode() + result
  }
}
