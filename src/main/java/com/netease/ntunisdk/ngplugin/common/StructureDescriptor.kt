/*
 * Describes a structure's named, indexed elements, its kind, its name and the descriptor of each
 * child.
 */
package com.netease.ntunisdk.ngplugin.common

interface StructureDescriptor {
    fun indexOf(name: String): Int
    fun getElementName(index: Int): String?
    fun elementCount(): Int
    fun getKind(): CommunityBaseStub
    fun getName(): String?
    fun getChild(index: Int): StructureDescriptor
}
