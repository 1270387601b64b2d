package app.core

import androidx.compose.ui.graphics.Color

/**
 * Shared helpers for the safety-number display: a translucent background tint and the
 * '·'-separated code string.
 */
object SafetyNumberStyle {

    /** Translucent background: white when [isLight], a near-black tone otherwise. */
    fun backgroundColor(isLight: Boolean): Color {
        return (if (isLight) Color.White else Color(0xFF17141A)).copy(alpha = if (isLight) 0.07f else 0.09f)
    }

    /**
     * Builds a '▸'-led string of the supported characters of [code] (upper-cased), followed by
     * '·' and [label], padded with '·' to a multiple of three characters.
     */
    fun formatSafetyCode(code: String, label: String): String {
        val condensed = buildString {
            append('▸')
            for (c in code.uppercase()) if (c in PixelFont.glyphs) append(c)
            append('·')
            append(label)
        }
        val padding = ((3 - condensed.length % 3) % 3).let { "·".repeat(it) }
        return condensed + padding
    }
}
