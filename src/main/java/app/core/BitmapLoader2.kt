/*
 * Loads a bitmap for a path inside a composable, serving it from the shared CacheRegistry map when
 * present and otherwise decoding it on the IO dispatcher through loadBitmap. A loaded bitmap
 * replaces any cached entry for the same key. Its byte size, width times height times 4, is added
 * to CacheRegistry.version. The state is then set so the caller recomposes with the new bitmap.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun BitmapLoader(path: String?, isCover: Boolean, size: Dp, sourceKey: String?): ImageBitmap? {
    val unifiedKey = path
    val existing = unifiedKey?.let { CacheRegistry.entries[it] }
    val bitmapState = remember(unifiedKey) { mutableStateOf(existing) }

    LaunchedEffect(unifiedKey) {
        if (unifiedKey == null || bitmapState.value != null) return@LaunchedEffect

        val keyId = ServiceLocator.cryptoProviderLazy

        // A size variant is tried only for non-cover paths that the filter reports, and never when
        // the path already ends in a variant suffix. For example, a 96.dp request for "a" tries
        // "a_md", and a 48.dp request tries "a_sm".
        val variantSuffix = if (isCover || !KeyTracker.filter.mightContain(unifiedKey)) null else when {
            unifiedKey.endsWith("_sm") || unifiedKey.endsWith("_md") -> null
            else -> if (size > 64.dp) "_md" else "_sm"
        }

        val variantToTry = if (variantSuffix != null) {
            val candidate = "$unifiedKey$variantSuffix"
            if (!KeyTracker.inFlight.contains(candidate)) candidate else null
        } else null

        val (loadedBitmap, hitPath) = withContext(Dispatchers.IO) {
            loadBitmap(variantToTry, unifiedKey, keyId, isCover, sourceKey)
        }
        if (hitPath != null) KeyTracker.inFlight.add(hitPath)

        if (loadedBitmap != null) {
            val bmp = loadedBitmap
            // Subtracting the old entry's bytes before adding the new one keeps version equal to
            // the sum over stored bitmaps; a 100x50 bitmap counts 20,000.
            CacheRegistry.entries.remove(unifiedKey)?.let { CacheRegistry.version -= it.width.toLong() * it.height * 4 }
            CacheRegistry.entries[unifiedKey] = bmp
            CacheRegistry.version += bmp.width.toLong() * bmp.height * 4

            // Evict the oldest entries until the cache fits in 6 MiB, always keeping at least one.
            while (CacheRegistry.version > 6_291_456L && CacheRegistry.entries.size > 1) {
                CacheRegistry.entries.remove(CacheRegistry.entries.keys.first())?.let {
                    CacheRegistry.version -= it.width.toLong() * it.height * 4
                }
            }
            bitmapState.value = bmp
        }
    }

    return bitmapState.value
}
