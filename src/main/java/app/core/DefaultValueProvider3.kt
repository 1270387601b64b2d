/*
 * Returns a default value chosen by the byte code in kind. Some codes build a value directly,
 * others fetch one by calling a static library member by name through LibraryLambdas, and any
 * unlisted code yields Unit. The class keeps no state besides kind.
 */
package app.core

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestBuilder

/** Supplies the default value selected by [kind]; unlisted kinds yield [Unit]. */
class DefaultValueProvider3(val kind: Byte) : Function0<Any?> {
    /**
     * kind is widened to Int before matching, so a negative byte never matches a listed branch and
     * falls to Unit.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Each call creates a new state holder starting at "CHATS".
        5  -> mutableStateOf("CHATS")
        14 -> LibraryLambdas.invokeStatic("io.ktor.client.plugins.cache.HttpCacheEntryKt", "cacheExpires\$lambda\$0")
        15 -> LibraryLambdas.invokeStatic("io.ktor.client.plugins.cache.storage.HttpCacheStorage", "Unlimited\$lambda\$0")
        16 -> LibraryLambdas.invokeStatic(HttpClientConfig::class.java, "install\$lambda\$5\$lambda\$4")
        17 -> LibraryLambdas.invokeStatic("io.ktor.http.HttpHeaderValueParserKt", "parseHeaderValue\$lambda\$4")
        18 -> LibraryLambdas.invokeStatic("io.ktor.http.HttpHeaderValueParserKt", "parseHeaderValueItem\$lambda\$6")
        19 -> LibraryLambdas.invokeStatic(HttpRequestBuilder::class.java, "setCapability\$lambda\$0")
        20 -> SingletonProvider(PlaceholderObject, 0)
        21 -> LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.ImageResourcesKt", "getEmptyImageBitmap")
        22 -> ImageBitmap(1, 1)
        // The vector has a 1 dp default size, a 1 by 1 viewport and no paths.
        23 -> ImageVector.Builder(
            "emptyImageVector",
            Dp(1f),
            Dp(1f),
            1f,
            1f,
        ).build()
        // The cast throws if the looked-up value is not an ImageBitmap.
        24 -> BitmapPainter(
            image = LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.ImageResourcesKt", "getEmptyImageBitmap") as ImageBitmap,
        )
        25 -> LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.ImageResourcesKt", "getEmptySvgPainter")
        26 -> LibraryLambdas.invokeStatic("org.jetbrains.compose.resources.ImageResourcesKt", "getEmptyImageVector")
        else -> Unit
    }
}
