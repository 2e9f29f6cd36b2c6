/*
 * A delegated property plus a setter that is called with the new value.
 */
package com.netease.ntunisdk.ngplugin.common

interface WritableProperty<V> : DelegatedProperty<V>, PropertyInfo<V> {

    val setter: Setter<V>

    interface Setter<V> : PropertyInfo.PropertyAccessor<V>, (V) -> Unit
}
