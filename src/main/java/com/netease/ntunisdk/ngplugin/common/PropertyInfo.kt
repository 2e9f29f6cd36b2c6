/*
 * Reflection-style contract adding a typed getter and const/lateinit queries to KCallable.
 */
package com.netease.ntunisdk.ngplugin.common

interface PropertyInfo<V> : kotlin.reflect.KCallable<V> {
    val getter: PropertyAccessor<V>

    fun isConst(): Boolean

    fun isLateinit(): Boolean

    interface PropertyAccessor<V> : kotlin.reflect.KProperty.Accessor<V>
}
