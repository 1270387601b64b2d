package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.common.hash.BloomFilter
import com.google.common.hash.Funnels
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the avatar loaders know about size variants ("<id>_sm", "<id>_md"): [filter] holds the
 * media ids that may have them, [inFlight] the variant ids already tried without success, so they
 * are not fetched again.
 */
object KeyTracker {
    val filter: BloomFilter<CharSequence> = BloomFilter.create(Funnels.stringFunnel(Charsets.UTF_8), 4096)
    val inFlight: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/**
 * Fetches and decodes a media image: [variant] first when given, then [key] itself. Covers keep up
 * to 2048 px on their longest side, avatars 512 px. Returns the bitmap (null when neither decodes)
 * and the variant id that was tried without success, if any. [keyId] and [sourceKey] (the
 * caller's crypto provider and display name) are not needed to fetch the stored image.
 */
suspend fun loadBitmap(variant: String?, key: String, keyId: Lazy<*>, isCover: Boolean, sourceKey: String?): Pair<ImageBitmap?, String?> {
    val maxSide = if (isCover) 2048 else 512
    var missed: String? = null
    if (variant != null) {
        val bytes = ApiClient.downloadMedia(variant).getOrNull()
        val bitmap = bytes?.let { decodeImageBitmap(maxSide, it) }
        if (bitmap != null) return bitmap to null
        missed = variant
    }
    val bytes = ApiClient.downloadMedia(key).getOrNull()
    return bytes?.let { decodeImageBitmap(maxSide, it) } to missed
}

/**
 * ProfileAvatar's loader: the body of BitmapLoader's effect, filling [bitmapState] with the image
 * behind [path] unless the cache already did, and keeping the shared cache within 6 MiB.
 */
suspend fun BitmapLoader2(path: String?, isGroup: Boolean, size: Dp, bitmapState: MutableState<ImageBitmap?>, name: String) {
    if (path == null || bitmapState.value != null) return
    val keyId = ServiceLocator.cryptoProviderLazy
    val variantSuffix = if (isGroup || !KeyTracker.filter.mightContain(path)) null else when {
        path.endsWith("_sm") || path.endsWith("_md") -> null
        else -> if (size > 64.dp) "_md" else "_sm"
    }
    val variantToTry = variantSuffix?.let { "$path$it" }?.takeUnless { KeyTracker.inFlight.contains(it) }
    val (loadedBitmap, missedPath) = withContext(Dispatchers.IO) {
        loadBitmap(variantToTry, path, keyId, isGroup, name)
    }
    if (missedPath != null) KeyTracker.inFlight.add(missedPath)
    val bmp = loadedBitmap ?: return
    CacheRegistry.entries.remove(path)?.let { CacheRegistry.version -= it.width.toLong() * it.height * 4 }
    CacheRegistry.entries[path] = bmp
    CacheRegistry.version += bmp.width.toLong() * bmp.height * 4
    while (CacheRegistry.version > 6_291_456L && CacheRegistry.entries.size > 1) {
        CacheRegistry.entries.remove(CacheRegistry.entries.keys.first())?.let {
            CacheRegistry.version -= it.width.toLong() * it.height * 4
        }
    }
    bitmapState.value = bmp
}

/** The full-size photo behind [photoId] for the photo viewer; null when it can't be fetched or decoded. */
suspend fun loadFullPhoto(photoId: String): ImageBitmap? = withContext(Dispatchers.IO) {
    ApiClient.downloadMedia(photoId).getOrNull()?.let { decodeImageBitmap(2048, it) }
}
