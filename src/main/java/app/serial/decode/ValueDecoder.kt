/*
 * Single-value Decoder that forwards each primitive read to the top-level function of the same
 * name, passing it the held value. Structures go to structureDecoder, with the decodeDouble
 * converter passed along so nested levels convert the same way. It keeps no read position, so one
 * node can be read more than once.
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
 * Decodes one node of a value tree. Structures go to structureDecoder, everything else to the
 * functions of PrimitiveDecoder.kt, so their rules (and their failures) apply unchanged.
 */
class ValueDecoder(
    val value: Any?,
    private val decodeDouble: (Any?) -> Double?
) : Decoder {

    /**
     * No serializers are registered here, so contextual and polymorphic lookups have nothing to
     * find.
     */
    override val serializersModule: SerializersModule = EmptySerializersModule()

    /**
     * Public entry point. It is the standard decodeSerializableValue, which calls back into the
     * methods below.
     */
    fun <T> decodeSerializable(strategy: DeserializationStrategy<T>): T = decodeSerializableValue(strategy)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        structureDecoder(descriptor, decodeDouble)

    /**
     * The member decodeBoolean takes no arguments, so the call with value resolves to the
     * top-level decodeBoolean(Any?); the same holds for the reads below.
     */
    override fun decodeBoolean(): Boolean = decodeBoolean(value)

    override fun decodeByte(): Byte = decodeByte(value)

    override fun decodeChar(): Char = decodeChar(value)

    /**
     * The converter given at construction travels with the value, so doubles are read through that
     * function.
     */
    override fun decodeDouble(): Double = decodeDouble(value, decodeDouble)

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeEnumIndex(value, enumDescriptor)

    override fun decodeFloat(): Float = decodeFloat(value)

    /**
     * An inline class is stored as its underlying value, so this node decodes it.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeInt(): Int = decodeInt(value)

    override fun decodeLong(): Long = decodeLong(value)

    /**
     * A false mark makes the serializer call decodeNull instead of decoding a value.
     */
    override fun decodeNotNullMark(): Boolean = isNotNullValue(value)

    override fun decodeNull(): Nothing? = decodeVoid(value)

    override fun decodeShort(): Short = decodeShort(value)

    override fun decodeString(): String = decodeString(value)
}
