package app.core

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Caches decoded [ImageBitmap]s keyed by a caller-supplied string.
 * Loads run under a single mutex, so concurrent callers for the same key
 * share one decode. Entries are never evicted.
 */
object BitmapCache {
    private val mutex = Mutex()

    /**
     * The map is replaced whole and never mutated, so the unlocked read in load sees either the
     * old map or the new one.
     */
    @Volatile
    var cache: Map<String, ImageBitmap> = emptyMap()

    /**
     * Returns the cached bitmap for [key], decoding it off the main thread
     * if it isn't cached yet. Returns null when decoding yields nothing;
     * such results are not cached.
     */
    suspend fun load(key: String): ImageBitmap? {
        cache[key]?.let { return it }
        mutex.withLock {
            // Another caller may have decoded it while this one waited for the lock.
            cache[key]?.let { return it }
            val bitmap = withContext(Dispatchers.IO) {
                loadSampledImageBitmap(key)
            } ?: return null
            // Copy-on-write. Writes happen only under the mutex, so no concurrent insert is lost.
            cache = cache + (key to bitmap)
            return bitmap
        }
    }
}
