/*
 * Chooses a CompositeDecoder for a structured value by the descriptor's kind. Classes and objects
 * read a Map by element name, and lists read by position. Maps are read as a list that alternates
 * each entry's key and value.
 */
package app.serial.decode

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

fun ValueDecoder.structureDecoder(
    descriptor: SerialDescriptor,
    decodeDouble: (Any?) -> Double?
): CompositeDecoder =
    when (descriptor.kind as StructureKind) {
        // Fields are looked up by the descriptor's element name for each index, so the map's keys
        // must match serial names.
        StructureKind.CLASS,
        StructureKind.OBJECT -> {
            (value as Map<*, *>).let { map ->
                MapDecoder(
                    decodeDouble,
                    map.size,
                    { map.containsKey(it) },
                    { self, index -> map[self.getElementName(index)] }
                )
            }
        }
        StructureKind.LIST -> {
            (value as List<*>).let { list ->
                ListDecoder(
                    decodeDouble,
                    list.size
                ) { _, index -> list[index] }
            }
        }
        StructureKind.MAP -> {
            (value as Map<*, *>)
                .entries
                .toList()
                .let { entries ->
                    ListDecoder(
                        decodeDouble,
                        entries.size
                    ) { _, index ->
                        // even indices read an entry's key, odd ones its value
                        if (index % 2 == 0) {
                            entries[index / 2].key
                        } else {
                            // Entry i occupies indices 2i and 2i+1, so index 5 reads
                            // entries[2].value, paired with the key read at index 4.
                            entries[index / 2].value
                        }
                    }
                }
        }
    }
