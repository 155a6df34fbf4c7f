/*
 * Exercises decodeSerializableValue, which maps plain values (maps, lists, numbers, strings and
 * null) onto a serializable class. Block covers an enum, a list, a map, a nullable field with a
 * default and a nested nullable Block. Each failure test changes one entry of the default map.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package app.serial.decode

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@Serializable
private enum class Kind { GENESIS, HALVING }

@Serializable
private data class Block(
    val height: Int,
    val kind: Kind,
    val price: Double,
    val tags: List<String>,
    val fees: Map<String, Long>,
    val note: String? = null,
    val child: Block? = null,
)

class ValueDecoderTest {

    /**
     * Map plus lets the right side win for equal keys, so each change replaces a default. Height
     * is given as a Long although the field is an Int.
     */
    private fun block(vararg changes: Pair<String, Any?>): Map<String, Any?> =
        mapOf(
            "height" to 1L, "kind" to "HALVING", "price" to 12.5,
            "tags" to listOf("a", "b"), "fees" to mapOf("x" to 1L, "y" to 2L),
        ) + changes

    private fun decode(value: Any?) = decodeSerializableValue(Block.serializer(), value) { null }

    @Test
    fun decodesNestedClassesListsAndMaps() {
        val child = block("height" to 2L, "kind" to "GENESIS", "tags" to emptyList<String>(), "fees" to mapOf("z" to 3L))

        // The child gets price 12.5 from the defaults that block() fills in, while note stays at
        // its default null.
        assertEquals(
            Block(1, Kind.HALVING, 12.5, listOf("a", "b"), mapOf("x" to 1L, "y" to 2L), null,
                Block(2, Kind.GENESIS, 12.5, emptyList(), mapOf("z" to 3L))),
            decode(block("child" to child)),
        )
    }

    @Test
    fun nullForANonNullableTypeFails() {
        assertThrows(IllegalArgumentException::class.java) { decode(null) }
        assertThrows(IllegalArgumentException::class.java) { decode(block("tags" to null)) }
    }

    @Test
    fun unknownEnumNameFails() {
        assertThrows(SerializationException::class.java) { decode(block("kind" to "FORK")) }
    }

    @Test
    fun wrongPrimitiveFails() {
        assertThrows(SerializationException::class.java) { decode(block("height" to true)) }
    }

    @Test
    fun missingRequiredFieldFails() {
        // Removing the key, instead of setting it to null, gives MissingFieldException rather than
        // the IllegalArgumentException seen for nulls.
        assertThrows(MissingFieldException::class.java) { decode(block() - "price") }
    }
}
