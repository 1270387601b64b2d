/*
 * Given a Compose CacheDrawScope, builds the brushes for an overlay drawn behind content. The
 * overlay kind picks a pattern brush: a generated dot tile, a tiled image from bitmapState scaled
 * to the tile size, or none. An edge-fading mask and a glow gradient, both centered on edgeOffset,
 * then go with alpha to MaskedBrushDrawer.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlin.math.roundToInt

class GlowDrawBehind(
    private val spec: app.core.FlavorOverlay,
    private val palette: app.core.AppPalette,
    private val density: Density,
    private val circular: Boolean,
    private val bitmapState: State<ImageBitmap?>,
    private val alpha: Float,
) : Function1<CacheDrawScope, DrawResult> {
    operator override fun invoke(cache: CacheDrawScope): DrawResult {
        val bmp: ShaderBrush? = when (OverlayKind.of(spec.kind)) {
            app.core.OverlayKind.BRAND_DOT_FIELD -> {
                // Tile side in pixels; 8 dp at density 2.5 gives 20 px. The floor of 2 keeps the
                // bitmap non-empty when the size rounds to zero.
                val pixWidth = (spec.tileSizeDp * density.density).roundToInt()
                        .coerceAtLeast(2)
                val img = androidx.compose.ui.graphics.ImageBitmap(pixWidth, pixWidth)
                val canvas = androidx.compose.ui.graphics.Canvas(img)
                // Filled circle (radius 15% of tile) in the brand color.
                val paint = androidx.compose.ui.graphics.Paint().apply {
                    color = palette.brand
                    isAntiAlias = true
                }
                val center = androidx.compose.ui.geometry.Offset(pixWidth / 2f, pixWidth / 2f)
                canvas.drawCircle(center, pixWidth * 0.15f, paint)
                // Repeated tiling on both axes turns the one centered dot into an even grid, one
                // dot per tile.
                ShaderBrush(ImageShader(img, TileMode.Repeated, TileMode.Repeated))
            }
            app.core.OverlayKind.GEO_TESSELLATION -> {
                // Until the bitmap state holds an image, this kind draws no pattern brush.
                val src = bitmapState.value
                if (src != null) {
                    // A 48 px tile over a 96 px-wide image gives 0.5; both floors rule out
                    // dividing by zero and a zero scale.
                    val scale = (spec.tileSizeDp * density.density).coerceAtLeast(1f) /
                            src.width.coerceAtLeast(1)
                    val tiled = TiledImageBrush(src)
                    // Scale the source image so one tile spans the configured size.
                    if (scale != 1f) {
                        tiled.transform = Matrix().apply { this.scale(scale, scale) }
                    }
                    tiled
                } else null
            }
            app.core.OverlayKind.SBF_SIGNATURE -> null
        }

        val size = cache.size
        val centerAnchor = edgeOffset(size, circular)
        // Opaque at the anchor, 45% at 40% of the radius, clear from 72% outward; the radius floor
        // of 1 keeps the gradient valid at zero size.
        val edgeMask = Brush.radialGradient(
            colorStops = *arrayOf(
                0.00f to Color.Black,
                0.40f to Color.Black.copy(alpha = 0.45f),
                0.72f to Color.Black.copy(alpha = 0f),
            ),
            center = centerAnchor,
            radius = max(size.width * 1.1f, size.height * 0.85f).coerceAtLeast(1f),
        )
        val gleamStops = arrayOf(
            0.00f to palette.glow,
            0.70f to palette.glow.copy(alpha = 0f),
        )
        val gleam = Brush.radialGradient(
            colorStops = *gleamStops,
            center = centerAnchor,
            radius = max(size.width * 0.75f, size.height * 0.85f).coerceAtLeast(1f),
        )
        // The drawer runs on every draw; this block reruns only when the cache is rebuilt.
        return cache.onDrawBehind(
            MaskedBrushDrawer(spec, edgeMask, bmp, gleam, bitmapState, alpha),
        )
    }
}
