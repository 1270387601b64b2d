/*
 * Reads a byte range of a file and turns it into one of three resource values, choosing the type
 * from the text before the first '|'.
 */
package app.core

/** Reads one resource item and decodes it as plurals, a string array or a single string. */
class ResourceParser(
    private val source: MarkerType2,
    private val request: ResourceFile,
) {
    suspend fun parse(): Any {
        val bytes = ByteArray(request.length.toInt())
        (source as FileSource).open(request.path).use { stream ->
            var skippedTotal = 0L
            // skip may move fewer bytes than asked, so it repeats; a zero return ends the loop so
            // a short stream cannot spin forever.
            while (skippedTotal < request.offset) {
                val skipped = stream.skip(request.offset - skippedTotal)
                if (skipped == 0L) break
                skippedTotal += skipped
            }
            var readTotal = 0
            // If the stream ends early, the rest of the buffer stays zero-filled and is still
            // decoded.
            while (readTotal < bytes.size) {
                val read = stream.read(bytes, readTotal, bytes.size - readTotal)
                if (read <= 0) break
                readTotal += read
            }
        }

        // Only the first and last segments are used: "plurals|one:a,other:b" gives mode plurals
        // and value "one:a,other:b". Text without '|' uses one string for both.
        val parts = bytes.decodeToString().split('|')
        val mode = parts.first()
        val value = parts.last()

        return when (mode) {
            "plurals" -> Plurals(
                value.split(",")
                    .map {
                        val quantity = it.substringBefore(':')
                        val pluralValue = it.substringAfter(':')
                        // Quantity names match ResourceType case-insensitively, and !! throws when
                        // none matches.
                        ResourceType.values().firstOrNull { type ->
                            type.name.equals(quantity, ignoreCase = true)
                        }!! to ResourceDecoder.decode(ResourceDecoder.DEFAULT, pluralValue).decodeToString()
                    }
                    .associate { it },
            )
            "string-array" -> StringArray(
                value.split(",")
                    .map { ResourceDecoder.decode(ResourceDecoder.DEFAULT, it).decodeToString() },
            )
            else -> StringValue(ResourceDecoder.decode(ResourceDecoder.DEFAULT, value).decodeToString())
        }
    }
}
