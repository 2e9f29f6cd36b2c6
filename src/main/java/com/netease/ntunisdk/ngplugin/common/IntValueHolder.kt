/*
 * Supplies a fixed Int as an IntValueSource; reset leaves the value unchanged.
 */
package com.netease.ntunisdk.ngplugin.common

class IntValueHolder(
    private val value: Int,
) : IntValueSource {
    override fun getValue(): Int = value

    override fun reset() { /* no-op */ }
}
