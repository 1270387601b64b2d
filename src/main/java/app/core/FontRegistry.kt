package app.core

import app.core.generated.resources.Res
import org.jetbrains.compose.resources.FontResource

/**
 * The bundled font files behind the theme's font families: Inter for text and JetBrains Mono for
 * monospace. There are no separate bold or display files, so those slots use the heaviest and the
 * regular Inter faces.
 */
object FontRegistry {
    fun regular(): FontResource = Res.font.inter_regular
    fun medium(): FontResource = Res.font.inter_medium
    fun semiBold(): FontResource = Res.font.inter_semibold
    fun bold(): FontResource = Res.font.inter_semibold
    fun display(): FontResource = Res.font.inter_regular
    fun displayItalic(): FontResource = Res.font.inter_regular
    fun mono(): FontResource = Res.font.jetbrains_mono_regular
    fun monoMedium(): FontResource = Res.font.jetbrains_mono_medium
}
