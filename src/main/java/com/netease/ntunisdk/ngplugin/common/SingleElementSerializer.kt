/*
 * Base for collection serializers with a single element type, whose only descriptor is that
 * element's serializer.
 */
package com.netease.ntunisdk.ngplugin.common

abstract class SingleElementSerializer<TElement : Any?, TCollection : Any?, TBuilder : Any?>(
    val elementDescriptor: ElementSerializer<TElement>
) : BaseCollectionSerializer<TElement, TCollection, TBuilder>() {

    final override val descriptors: Array<ElementSerializer<*>> = arrayOf(elementDescriptor)

    abstract fun getSerializer(): ListDescriptor

    abstract fun storeElement(index: Int, builder: Any?, element: Any?)

    final override fun readElement(decoder: TaskSource, index: Int, builder: TBuilder, isMerging: Boolean) {
        // isMerging is ignored: each decoded element is passed with its index to storeElement.
        storeElement(index, builder, decoder.decodeSerializableElement(getSerializer(), index, elementDescriptor))
    }
}
