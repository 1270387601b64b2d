package app.core

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.welrotra.domain.model.LinkPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Link safety and preview helpers the link UI (LinkSafetyUi) reads. */
object LinkPreviewFetcher {
    /** A policy flag as the bundle in effect (or the defaults) sets it. */
    fun readFlag(key: FlagKey): Boolean = FlagSourceProvider.current().getBoolean(key)

    /**
     * The link rules of the bundle in effect: checks on/off, whether dangerous links may still be
     * opened, and the organisation's allowed and blocked domains (the allowed ones are also the
     * domains guarded against lookalikes). No extra schemes are allowed.
     */
    fun loadPolicy(): SafetyPolicy {
        val bundle = FlagSourceProvider.current()
        val allowed = domainList(bundle.getString(SecurityPolicies.linkAllowedDomains))
        return SafetyPolicy(
            enabled = bundle.getBoolean(SecurityPolicies.linkSafetyChecks),
            lenient = bundle.getBoolean(SecurityPolicies.allowOpenDangerousLinks),
            allowedDomains = allowed,
            blockedDomains = domainList(bundle.getString(SecurityPolicies.linkBlockedDomains)),
            protectedDomains = allowed,
            allowedSchemes = emptySet(),
        )
    }

    /**
     * The composer's preview card for [url]: the page's title, description and site name read
     * from its HTML (og: tags first, then <title>), on the IO dispatcher. Null when previews are
     * off, there is no link, or the page can't be read. No image is fetched.
     */
    suspend fun prepareCard(url: String?, enabled: Boolean): LinkPreview? {
        if (!enabled || url.isNullOrBlank()) return null
        return fetchPreview(url)
    }

    suspend fun fetchPreview(url: String): LinkPreview? = withContext(Dispatchers.IO) {
        try {
            val request = okhttp3.Request.Builder().url(url).header("Accept", "text/html").build()
            okhttp3.OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val html = response.body?.string()?.take(200_000) ?: return@withContext null
                fun meta(name: String): String =
                    Regex("<meta[^>]+(?:property|name)=[\"']$name[\"'][^>]*content=[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
                        .find(html)?.groupValues?.get(1)?.trim().orEmpty()
                val title = meta("og:title").ifEmpty {
                    Regex("<title[^>]*>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)?.trim().orEmpty()
                }
                val host = response.request.url.host
                LinkPreview(
                    url = url,
                    title = title.take(LinkPreview.MAX_TITLE),
                    description = meta("og:description").ifEmpty { meta("description") }.take(LinkPreview.MAX_DESCRIPTION),
                    siteName = meta("og:site_name").ifEmpty { host }.take(LinkPreview.MAX_SITE),
                    host = host,
                )
            }
        } catch (_: Exception) {
            null
        }
    }

    // The policy text lists domains separated by commas or whitespace.
    private fun domainList(text: String?): List<String> =
        (text ?: "").split(',', ' ', '\n', '\t').map { it.trim().lowercase() }.filter { it.isNotEmpty() }

    /**
     * Decodes the preview's base64 image on a background thread, sampled down by powers of two
     * while both edges stay at least [desiredEdgePx]. Null when there is no acceptable image.
     */
    suspend fun decodeScaled(preview: LinkPreview, desiredEdgePx: Int): ImageBitmap? = withContext(Dispatchers.Default) {
        val encoded = preview.image ?: return@withContext null
        if (!LinkPreview.isAcceptableImage(encoded, preview.imageMime)) return@withContext null
        try {
            val bytes = Base64.decode(encoded, Base64.DEFAULT)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            var sample = 1
            while (minOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= desiredEdgePx) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)?.asImageBitmap()
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}

/** Composer preview card state: the preview shown and whether one is being loaded. */
class LinkPreviewState {
    val preview: MutableState<LinkPreview?> = mutableStateOf(null)
    val loading: MutableState<Boolean> = mutableStateOf(false)

    /** Drops the shown preview and marks a new one as loading. */
    fun clear() {
        preview.value = null
        loading.value = true
    }

    /** Shows [result] (null: nothing to show) and ends loading. */
    fun update(result: LinkPreview?) {
        preview.value = result
        loading.value = false
    }

    /** The user closed the card. */
    fun dismiss() {
        preview.value = null
        loading.value = false
    }

    /** The preview to send with [text]: the shown one, while its link is still in the text. */
    fun resolve(text: String): LinkPreview? = preview.value?.takeIf { text.contains(it.url) }
}
