package app.core

import kotlinx.coroutines.CoroutineScope

class ListClearer(
    private val holder: ListHolder,
    private val clearOption: ClearOption?,
    private val kind: Byte
) {

    // kind 0 works on the first list and state of the holder, any other kind on the second pair
    suspend operator fun invoke(scope: CoroutineScope): List<Any?>? {
        val mutex = holder.mutex
        mutex.lock()
        return try {
            val items = if (kind.toInt() == 0) {
                holder.previousState = clearOption
                holder.items
            } else {
                holder.secondPreviousState = clearOption
                holder.secondItems
            }
            if (clearOption == null) {
                return null
            }
            val snapshot = items.toList()
            items.clear()
            snapshot
        } finally {
            mutex.unlock()
        }
    }
}
