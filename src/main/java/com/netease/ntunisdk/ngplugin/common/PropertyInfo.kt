package com.netease.ntunisdk.ngplugin.common

/**
 * Adds const and lateinit flags on top of CallableInfo; accessors are described by the nested
 * PropertyAccessor type.
 */
interface PropertyInfo<V> : CallableInfo<V> {
    fun isConst(): Boolean

    fun isLateinit(): Boolean

    interface PropertyAccessor<V> : AccessorInfo<V>
}
