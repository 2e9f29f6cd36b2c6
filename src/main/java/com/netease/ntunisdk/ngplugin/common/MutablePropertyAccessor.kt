package com.netease.ntunisdk.ngplugin.common

/**
 * A property of type V on a receiver of type T that can also be set through [setter].
 */
interface MutablePropertyAccessor<T, V> : kotlin.reflect.KProperty1<T, V>, kotlin.reflect.KMutableProperty<V> {

    override val setter: Setter<T, V>

    /**
     * Setter combines both supertypes, so one object serves either interface.
     */
    interface Setter<T, V> : kotlin.reflect.KMutableProperty.Setter<V>, BinaryFunction<T, V, Unit>

}
