/*
 * Fills a SerializersModuleRegistry as serializers are announced through the subscriber callbacks.
 * Plain classes go into a single map keyed by class. Subtypes go into a per-base map keyed by
 * subclass and into another keyed by descriptor name.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializerAlreadyRegisteredException

class SerializersModuleRegistrar(val collector:SerializersModuleRegistry):EventSubscriber {
    override fun <T:Any> subscribe(kClass:KClass<T>, serializer:KSerializer<T>) {
        val serializers = collector.serializers
        if (serializers.containsKey(kClass)) {
            throw SerializerAlreadyRegisteredException(kClass)
        }
        serializers[kClass] = serializer
    }

    override fun <Base:Any ,Sub:Base> subscribeSubtype(baseClass:KClass<Base>,subClass:KClass<Sub>,serializer:KSerializer<Sub>) {
        val subName = serializer.descriptor.name
        val subClasses = collector.polymorphic.getOrPut(baseClass){HashMap()}
        // A repeated subclass under the same base throws before either map changes. A repeated
        // descriptor name for a different subclass silently replaces the earlier entry in
        // polymorphicNames.
        if (subClasses.containsKey(subClass)) {
            throw SerializerAlreadyRegisteredException(baseClass, subClass)
        }
        subClasses[subClass] = serializer
        collector.polymorphicNames.getOrPut(baseClass){HashMap()}[subName] = serializer
    }

}
