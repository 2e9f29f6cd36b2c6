/*
 * Adds a check on a Unit value to a suspendable value.
 */
package com.netease.ntunisdk.ngplugin.common

internal interface ItemMatcher<T> : SuspendableValue<T> {
    fun accept(value: Unit): Boolean
}
