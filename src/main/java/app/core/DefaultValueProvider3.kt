/*
 * Maps a byte code to a default value on each invoke call, either building it or reading it from
 * another object, with Unit for unmatched codes.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.cache.HttpCacheEntryKt
import io.ktor.client.plugins.cache.storage.HttpCacheStorage
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaderValueParserKt

/** Supplies the default value selected by [kind]; unlisted kinds yield [Unit]. */
class DefaultValueProvider3(val kind: Byte) : Function0<Any?> {
    /**
     * The byte is widened to Int before matching, so any negative code falls through to Unit.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Every call creates a new state holder set to CHATS.
        5  -> mutableStateOf("CHATS")
        14 -> HttpCacheEntryKt.a()
        15 -> HttpCacheStorage.a()
        16 -> HttpClientConfig.d()
        // Allocates a new 1×1 bitmap on each call, unlike kind 21.
        17 -> HttpHeaderValueParserKt.a()
        // Builds a 1 dp square vector with a 1×1 viewport and no paths.
        18 -> HttpHeaderValueParserKt.b()
        19 -> HttpRequestBuilder.a()
        20 -> SingletonProvider(PlaceholderObject, 0)
        21 -> EmptyImages.bitmap
        22 -> ImageBitmap(1, 1)
        23 -> ImageVector.Builder(
            "emptyImageVector",
            Dp(1f),
            Dp(1f),
            1f,
            1f,
        ).build()
        24 -> BitmapPainter(
            image = EmptyImages.bitmap,
        )
        25 -> EmptyImages.painter
        26 -> EmptyImages.vector
        else -> Unit
    }
}
