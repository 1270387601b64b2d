/*
 * Lazily yields the occupied slots of a table into a sequence: kind 0 gives key-value MapEntry
 * pairs, 1 the keys, 2 an ArrayTableSet's elements, and any other kind a HashTableValues' values.
 * Each path scans metadata through forEachFullSlot, whose indices address the matching arrays
 * directly.
 */
package app.core

class SlotCollector(private val kind: Int, private val input: Any) {
    /**
     * Input must match the kind, or the cast throws ClassCastException.
     */
    suspend fun SequenceScope<Any?>.collect() {
        when (kind) {
            0 -> collectHashTable(input as HashTableMap, true)
            1 -> collectHashTable(input as HashTableMap, false)
            2 -> collectArrayTable((input as ArrayTableSet).table)
            else -> {
                val table = (input as HashTableValues).table
                collectSlots(table.metadata, table.values)
            }
        }
    }

    private suspend fun SequenceScope<Any?>.collectHashTable(
        map: HashTableMap,
        asEntry: Boolean,
    ) {
        if (asEntry) {
            forEachFullSlot(map.table.metadata) { index ->
                val table = map.table
                yield(MapEntry(table.keys[index], table.values[index]))
            }
        } else {
            val table = map.table
            collectSlots(table.metadata, table.keys)
        }
    }

    private suspend fun SequenceScope<Any?>.collectArrayTable(table: ArrayTable) {
        collectSlots(table.metadata, table.elements)
    }

    private suspend fun SequenceScope<Any?>.collectSlots(metadata: LongArray, slots: Array<Any?>) {
        forEachFullSlot(metadata) { index ->
            yield(slots[index])
        }
    }

    // Each long holds the control bytes of eight slots; a byte below 0x80 marks a full slot.
    private inline fun forEachFullSlot(metadata: LongArray, action: (Int) -> Unit) {
        // Metadata with fewer than two longs gives a negative lastIndex, so nothing is scanned.
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // A group whose masked word equals the constant is skipped without reading its bytes.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // The last group only holds seven usable slots
                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                // bitCount is 8 before lastIndex and 7 at it; with lastIndex 1, group 0 gives
                // (-1).inv() ushr 31 = 0, so 8.
                for (bit in 0 until bitCount) {
                    if ((slot and 255L) < 128L) {
                        // The slot index is group*8+bit, so group 2, bit 3 maps to 19.
                        action((group shl 3) + bit)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return
            }
        }
    }
}
