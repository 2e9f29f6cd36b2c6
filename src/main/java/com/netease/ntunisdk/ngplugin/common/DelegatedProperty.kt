/*
 * Declares a property that exposes its delegate object and can also be invoked as a no-argument
 * function returning the value.
 */
package com.netease.ntunisdk.ngplugin.common

public interface DelegatedProperty<V : Any?> : PropertyInfo<V>, Function0<V> {
    public val delegate: Any?

    override val getter: DelegatedProperty.Getter<V>

    public interface Getter<V : Any?> : PropertyInfo.PropertyAccessor<V>, Function0<V>
}
