/*
 * Sequential composite decoder for collections whose entries are reached by position.
 */
package app.serial.decode

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Decodes a collection whose element i is valueAt(descriptor, i). It reads sequentially, so the
 * collection serializers take size from decodeCollectionSize: a list reads indices 0 until size, a
 * map reads size key/value pairs, indices 0 until 2 * size.
 */
class ListDecoder(
    decodeDouble: (Any?) -> Double?,
    private val size: Int,
    valueAt: (SerialDescriptor, Int) -> Any?
) : ElementDecoder(decodeDouble, valueAt) {

    /**
     * The next position to hand out. It only grows, so one instance decodes its collection once.
     */
    private var index = 0

    override fun decodeSequentially(): Boolean = true

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int = size

    /**
     * With size 3 this returns 0, 1 and 2, then DECODE_DONE. With size 0 it returns DECODE_DONE at
     * once.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (index < size) index++ else CompositeDecoder.DECODE_DONE
}
