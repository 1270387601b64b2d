package app.core

/**
 * Yields every occupied slot of the backing hash table, storing each slot's index in [cursor]
 * before yielding its element.
 */
class AsciiIndexScanner(
    private val source: MapKeySet,
    private val cursor: ElementCursor
) {

    suspend fun SequenceScope<Any?>.scan() {
        val metadata = source.backing.metadata
        // The last group index; an array of fewer than two words yields nothing.
        val last = metadata.size - 2
        if (last < 0) return
        var index = 0
        while (true) {
            var word = metadata[index]
            // Skip groups in which no control byte marks a full slot.
            if ((word.inv() shl 7) and word and ANCHORS != ANCHORS) {
                // Eight slots per group, seven for the final group: index == last makes the
                // shifted term 1.
                val slotCount = 8 - ((index - last).inv() ushr 31)
                for (slot in 0 until slotCount) {
                    // A control byte below 128 marks a full slot.
                    if ((word and 0xFFL) < 128L) {
                        // Eight slots per group, so group 2 slot 3 is element 19.
                        val slotIndex = (index shl 3) + slot
                        // Set before yielding so the consumer sees the index of the element it
                        // receives.
                        cursor.currentIndex = slotIndex
                        yield(source.backing.elements[slotIndex])
                    }
                    word = word shr 8
                }
                if (slotCount != 8) return
            }
            if (index == last) return
            index++
        }
    }

    private companion object {
        const val ANCHORS: Long = -9187201950435737472L
    }
}
