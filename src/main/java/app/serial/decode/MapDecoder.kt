/*
 * Composite decoder that reports only those element indices whose names are present in a map keyed
 * by name.
 */
package app.serial.decode

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Decodes a class or object from a Map keyed by element name. Elements whose name the map does
 * not contain are skipped: an optional one keeps its default, a required one fails in the
 * serializer as a missing field.
 */
class MapDecoder(
    decodeDouble: (Any?) -> Double?,
    private val size: Int,
    private val containsKey: (String) -> Boolean,
    valueAt: (SerialDescriptor, Int) -> Any?
) : ElementDecoder(decodeDouble, valueAt) {

    /**
     * Position among the descriptor's elements. Each element is examined once, in declaration
     * order, and never revisited.
     */
    private var index = 0

    /**
     * With elements a, b and c, and only a and c in the map, successive calls return 0, then 2,
     * then DECODE_DONE.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (index < descriptor.elementsCount) {
            val current = index++
            if (containsKey(descriptor.getElementName(current))) return current
        }
        return CompositeDecoder.DECODE_DONE
    }

    /**
     * Returns the entry count given at construction. decodeSequentially keeps its default, so
     * positions still come from decodeElementIndex.
     */
    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = size
}
