package app.core

public class IndexedEmitter(private val source: IndexSource, private val sink: IndexSink) {
    public suspend fun run(scope: ItemScope) {
        val src = source
        val sort = src.table
        var idx = sort.head
        // Int.MAX_VALUE marks the end of the link chain.
        while (idx != Int.MAX_VALUE) {
            val value = sort.links[idx]
            // The index is set before yielding, so the sink knows the current item's index.
            sink.current = idx
            scope.yieldItem(src.table.elements[idx])
            // The next index is packed into bits 31..61 of the link entry
            idx = (value shr 31 and 0x7FFFFFFF).toInt()
        }
    }
}
