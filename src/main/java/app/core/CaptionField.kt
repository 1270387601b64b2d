package app.core

import java.net.URLDecoder

/**
 * The caption of a split `__FILE__:` payload: the first "cap=" field after the seven fixed ones,
 * URL-decoded ([CaptionCodec] writes it); "" when there is none or it doesn't decode.
 */
fun extractCaption(parts: List<String>): String =
    parts.drop(7).firstOrNull { it.startsWith("cap=") }
        ?.removePrefix("cap=")?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrNull() } ?: ""
