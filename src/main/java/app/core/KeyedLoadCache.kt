package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Caches loaded values per key. Entries are only appended and never removed, and at most one entry
 * exists per key.
 */
internal class KeyedLoadCache<K : Any>(
    private val source: suspend (K) -> Any,
    private val scope: CoroutineScope,
) {
    // Replaced as a whole on every store, so readers never need the lock.
    @Volatile
    private var entries: List<Pair<K, Any>> = emptyList()

    // Serializes cache-miss loads. Without this, two concurrent getOrLoad() calls
    // for the same key can both miss, both invoke `source`, and both append —
    // leaving the cache with two entries for one key.
    private val saveLock = Mutex()

    suspend fun getOrLoad(key: K): Any {
        // Fast path: no lock, no suspension.
        findCachedValue(key)?.let { return it }

        saveLock.withLock {
            // Re-check: another coroutine may have loaded this key while we waited.
            findCachedValue(key)?.let { return it }
            // The lock is held while `source` runs, so every miss waits for any load in progress,
            // even a load for a different key.
            return withContext(Dispatchers.IO) {
                val value = source(key)
                // This builds a new list rather than changing the old one. It happens only under
                // saveLock, so no append is lost.
                entries = entries + (key to value)
                value
            }
        }
    }

    /**
     * Values are non-null, so null always means a miss. The lookup is a linear scan over all
     * entries.
     */
    fun findCachedValue(key: K): Any? =
        entries.find { (k, _) -> k == key }?.second
}
