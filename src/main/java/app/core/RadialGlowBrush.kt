/*
 * Paints a radial glow centred on the top-left corner when centered is true, otherwise the
 * top-right, fading to endColor at 40% of the radius and to transparent at the edge. The radius is
 * the larger of 1.05 times the width and 0.75 times the height, at least 1: a 200x400 size gives
 * 300.
 */
package app.core

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.max

class RadialGlowBrush(
    private val startColor: Color,
    private val endColor: Color,
    private val centered: Boolean,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        return RadialGradientShader(
            colors = listOf(startColor, endColor, Color.Transparent),
            colorStops = listOf(0f, 0.4f, 1f),
            center = Offset(if (centered) 0f else size.width, 0f),
            radius = max(size.width * 1.05f, size.height * 0.75f).coerceAtLeast(1f),
        )
    }
}
