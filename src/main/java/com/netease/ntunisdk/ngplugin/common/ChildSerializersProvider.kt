/*
 * A KSerializer that also exposes its child serializers as an array whose entries may be null.
 */
package com.netease.ntunisdk.ngplugin.common

public interface ChildSerializersProvider<T> : kotlinx.serialization.KSerializer<T> {
    public fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>?>
}
