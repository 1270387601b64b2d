package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/**
 * Site metadata for a link: title, description, site name and host, plus an optional inline
 * base64 thumbnail [image] of media type [imageMime].
 */
@Serializable
data class LinkPreview(
    val url: String,
    val title: String = "",
    val description: String = "",
    val siteName: String = "",
    val host: String = "",
    val image: String? = null,
    val imageMime: String? = null,
) {
    /**
     * A null mime is never in IMAGE_MIMES, so it is rejected, and matching is case-sensitive. The
     * 290,000-character base64 cap decodes to at most 217,500 bytes.
     */
    companion object {
        /** Maximum accepted length for each text field. */
        const val MAX_TITLE = 300

        /**
         * Description gets twice the title's 300-character budget.
         */
        const val MAX_DESCRIPTION = 600

        /**
         * The site-name limit covers short labels only.
         */
        const val MAX_SITE = 120

        /** Max inline thumbnail size, in base64 characters. */
        const val MAX_IMAGE_B64 = 290_000

        /** Thumbnail media types that may be inlined and rendered. */
        val IMAGE_MIMES: Set<String> = setOf("image/jpeg", "image/png", "image/webp")

        /**
         * Is [b64] + [mime] a thumbnail that may be inlined and rendered: a known image media
         * type ([IMAGE_MIMES]) and a length between 16 and [MAX_IMAGE_B64] characters?
         */
        fun isAcceptableImage(b64: String, mime: String?): Boolean =
            b64.length in 16..MAX_IMAGE_B64 && mime in IMAGE_MIMES
    }
}
