/*
 * Converts loosely typed decoded values into kotlinx.serialization primitives. Most numeric
 * readers accept a Number, narrowed with Kotlin's conversions, or a String, which is parsed, and
 * throw SerializationException for anything else. Doubles try those two first and then a
 * caller-supplied hook. decodeSerializableValue checks nullability against the descriptor before
 * passing the value and the same hook to ValueDecoder.
 */
package app.serial.decode

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

fun decodeBoolean(value: Any?): Boolean = value.asBoolean()

fun decodeByte(value: Any?): Byte = value.asByte()

fun decodeChar(value: Any?): Char = value.asChar()

fun decodeDouble(value: Any?, decodeDouble: (Any?) -> Double?): Double =
    value.asDouble(decodeDouble)

fun decodeEnumIndex(value: Any?, descriptor: SerialDescriptor): Int =
    value.asEnumIndex(descriptor)

fun decodeFloat(value: Any?): Float = value.asFloat()

fun decodeInt(value: Any?): Int = value.asInt()

fun decodeLong(value: Any?): Long = value.asLong()

fun isNotNullValue(value: Any?): Boolean = value.isNotNull()

fun decodeVoid(value: Any?): Nothing? = value.asVoid()

fun decodeShort(value: Any?): Short = value.asShort()

fun decodeString(value: Any?): String = value.asString()

fun <T> decodeSerializableValue(
    strategy: DeserializationStrategy<T>,
    value: Any?,
    decodeDouble: (Any?) -> Double?
): T {
    // A null value is allowed only when the descriptor is nullable. Otherwise require throws
    // IllegalArgumentException carrying the serial name.
    require(value != null || strategy.descriptor.isNullable) {
        "Value was null for non-nullable type ${strategy.descriptor.serialName}"
    }

    return ValueDecoder(value, decodeDouble).decodeSerializable(strategy)
}

/**
 * This is a plain cast, so any non-Boolean value, including the string "true", throws
 * ClassCastException rather than SerializationException.
 */
private fun Any?.asBoolean() = this as Boolean

/**
 * Number.toByte truncates, so 300 becomes 44. A String that is not a byte literal within range
 * throws NumberFormatException instead.
 */
private fun Any?.asByte(): Byte {
    return when (this) {
        is Number -> toByte()
        is String -> toByte()
        else -> throw SerializationException("Expected $this to be byte")
    }
}

/**
 * A Number is taken as a UTF-16 code, so 65 gives 'A'. A String yields its first character, and an
 * empty string throws.
 */
private fun Any?.asChar(): Char {
    return when (this) {
        is Number -> toInt().toChar()
        is String -> get(0)
        else -> throw SerializationException("Expected $this to be char")
    }
}

/**
 * The hook runs only for values that are neither Number nor String. A null result from it becomes
 * a SerializationException.
 */
private fun Any?.asDouble(decodeDouble: (Any?) -> Double?): Double {
    return when (this) {
        is Number -> toDouble()
        is String -> toDouble()
        else -> decodeDouble(this) ?: throw SerializationException("Expected $this to be double")
    }
}

/**
 * A numeric value is used as the index without any range check. A name is resolved through
 * getElementIndexOrThrow.
 */
private fun Any?.asEnumIndex(descriptor: SerialDescriptor): Int {
    return when (this) {
        is Number -> toInt()
        is String -> descriptor.getElementIndexOrThrow(this)
        else -> throw SerializationException("Expected $this to be enum")
    }
}

private fun Any?.asFloat(): Float {
    return when (this) {
        is Number -> toFloat()
        is String -> toFloat()
        else -> throw SerializationException("Expected $this to be float")
    }
}

private fun Any?.asInt(): Int {
    return when (this) {
        is Number -> toInt()
        is String -> toInt()
        else -> throw SerializationException("Expected $this to be int")
    }
}

private fun Any?.asLong(): Long {
    return when (this) {
        is Number -> toLong()
        is String -> toLong()
        else -> throw SerializationException("Expected $this to be long")
    }
}

private fun Any?.isNotNull(): Boolean =
    this != null

/**
 * The cast succeeds only for null, and any other value throws ClassCastException.
 */
private fun Any?.asVoid(): Nothing? =
    this as Nothing?

private fun Any?.asShort(): Short {
    return when (this) {
        is Number -> toShort()
        is String -> toShort()
        else -> throw SerializationException("Expected $this to be short")
    }
}

/**
 * This never fails: null becomes the string "null", and other values use their own toString.
 */
private fun Any?.asString() = toString()

/**
 * Resolves an element name to its index and returns every known index unchanged.
 */
fun SerialDescriptor.getElementIndexOrThrow(name: String): Int {
    // -3 marks a name the descriptor does not know
    return when (val index = getElementIndex(name)) {
        -3 -> throw SerializationException("$serialName does not contain element with name '$name'")
        else -> index
    }
}
