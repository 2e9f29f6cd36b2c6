/*
 * Adds a static helper that turns a LinkedHashMap into a list of key/value pairs in the map's
 * iteration order.
 */
package com.netease.ntunisdk.ngplugin.common

open class MapPairs : ArrayListHelper() {

    companion object {

        @JvmStatic
        @JvmName("toList")
        // 将 Map 转换为键值对列表
        fun LinkedHashMap<*, *>.toPairList(): List<Pair<Any?, Any?>> {
            return when (this.size) {
                0 -> emptyList()
                1 -> listOf(Pair(this.entries.iterator().next().key, this.entries.iterator().next().value))
                else -> {
                    this.map { Pair(it.key, it.value) }
                }
            }
        }

    }
}
