package app.core

/**
 * A link LinkExtractor found in a message: its target [url], the markdown [label] (null for a
 * bare link) and the [start]..[end] (end exclusive) range it covers in the text.
 */
data class ExtractedLink(
    val url: String,
    val label: String?,
    val start: Int,
    val end: Int,
)
