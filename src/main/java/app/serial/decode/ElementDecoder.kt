/*
 * Shared base for the composite decoders that walk a tree of plain in-memory values. Each element
 * read builds a fresh ValueDecoder over the value that valueAt returns for that descriptor and
 * index, then delegates to it, so element reads follow exactly the same rules as single-value
 * reads. The decodeDouble converter is passed down unchanged, so every level converts doubles the
 * same way. Subclasses supply only the index order and the collection size.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package app.serial.decode

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * The element decodes of MapDecoder and ListDecoder: each element is a ValueDecoder over
 * valueAt(descriptor, index). Subclasses only say which indices there are.
 */
abstract class ElementDecoder(
    private val decodeDouble: (Any?) -> Double?,
    private val valueAt: (SerialDescriptor, Int) -> Any?
) : CompositeDecoder {

    /**
     * An empty module, so no contextual or polymorphic serializers are registered for lookups made
     * through this decoder.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * There is nothing to release or check at the end: the values are already in memory, and
     * elements never asked for are simply not visited.
     */
    override fun endStructure(descriptor: SerialDescriptor) = Unit

    /**
     * A new ValueDecoder is built on every call and nothing is cached, so valueAt is asked again
     * each time an element is read.
     */
    private fun element(descriptor: SerialDescriptor, index: Int) =
        ValueDecoder(valueAt(descriptor, index), decodeDouble)

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean =
        element(descriptor, index).decodeBoolean()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte =
        element(descriptor, index).decodeByte()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char =
        element(descriptor, index).decodeChar()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double =
        element(descriptor, index).decodeDouble()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float =
        element(descriptor, index).decodeFloat()

    /**
     * The element's own value is the decoder, because ValueDecoder.decodeInline returns the same
     * node.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        element(descriptor, index)

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int =
        element(descriptor, index).decodeInt()

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long =
        element(descriptor, index).decodeLong()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short =
        element(descriptor, index).decodeShort()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String =
        element(descriptor, index).decodeString()

    /**
     * Goes through decodeSerializableValue, so a null element of a non-nullable type fails there
     * with the type's name.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T = decodeSerializableValue(deserializer, valueAt(descriptor, index), decodeDouble)

    /**
     * Goes through the element's ValueDecoder, whose decodeNotNullMark decides whether null comes
     * back before the deserializer runs.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? = element(descriptor, index).decodeNullableSerializableValue(deserializer)
}
