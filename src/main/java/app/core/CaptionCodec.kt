package app.core

import java.net.URLEncoder

/**
 * The caption field of a `__FILE__:` relay payload: ":cap=" plus the URL-encoded caption, or
 * nothing for an empty caption. MessageService reads it back with URLDecoder.
 */
object CaptionCodec {
    @JvmStatic
    fun encode(caption: String?): String =
        if (caption.isNullOrEmpty()) "" else ":cap=" + URLEncoder.encode(caption, "UTF-8")

    @JvmStatic
    fun encodeSuffix(caption: String?): String = encode(caption)
}
