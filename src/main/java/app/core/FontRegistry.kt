package app.core

import org.jetbrains.compose.resources.FontResource

/**
 * The bundled font files behind the theme's font families: Inter for text and JetBrains Mono for
 * monospace. There are no separate bold or display files, so those slots use the heaviest and the
 * regular Inter faces. The resources themselves come from PermissionAndFontFactory's font kinds.
 */
object FontRegistry {
    private fun font(kind: Int): FontResource = PermissionAndFontFactory(kind.toByte()).invoke() as FontResource

    fun regular(): FontResource = font(1)
    fun medium(): FontResource = font(0)
    fun semiBold(): FontResource = font(2)
    fun bold(): FontResource = font(2)
    fun display(): FontResource = font(1)
    fun displayItalic(): FontResource = font(1)
    fun mono(): FontResource = font(4)
    fun monoMedium(): FontResource = font(3)
}
