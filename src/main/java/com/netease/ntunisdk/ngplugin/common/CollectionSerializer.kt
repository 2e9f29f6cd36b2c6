/*
 * Decodes a collection by reading elements into a mutable builder and then turning the builder
 * back into the collection type. Subclasses supply the conversions between collection and builder,
 * the element reader and the child serializers. deserialize starts from an empty collection, while
 * merge starts from an existing one and appends decoded elements after its current contents.
 */
package com.netease.ntunisdk.ngplugin.common

internal abstract class CollectionSerializer<TElement, TCollection, TBuilder> : KSerializer<TCollection> {
    abstract fun TCollection.toBuilder(): TBuilder
    abstract fun TBuilder.toResult(): TCollection
    abstract fun TBuilder.builderSize(): Int
    abstract fun initBuilder(size: Int, builder: Any?)
    abstract fun readElement(decoder: TaskSource, index: Int, builder: TBuilder, checkIndex: Boolean)

    final override fun deserialize(decoder: Decoder): TCollection {
        return merge(decoder, newBuilder().toResult())
    }

    final override fun merge(decoder: Decoder, previous: TCollection): TCollection {
        val builder = previous.toBuilder()
        // Offsetting each decoded index by the existing size appends rather than overwrites: with
        // 3 previous elements, decoded index 0 is read into slot 3.
        val startIndex = builder.builderSize()
        val compositeDecoder = decoder.beginStructure(descriptor, *childSerializers())
        compositeDecoder.decodeCollectionSize(descriptor)
        initBuilder(-1, builder)
        readElement@ while (true) {
            // -1 ends the element loop, -2 is rejected, and any other value is treated as a
            // position relative to the decoded input.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@readElement
                -2 -> throw IllegalArgumentException("Size must be known in advance when using READ_ALL")
                else -> readElement(compositeDecoder, startIndex + index, builder, true)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return builder.toResult()
    }

    abstract fun newBuilder(): TBuilder

    abstract fun childSerializers(): Array<KSerializer<*>>
}
