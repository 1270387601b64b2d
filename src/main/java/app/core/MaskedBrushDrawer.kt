/*
 * Draws a fill that is cut to the shape of contentBrush, from a source chosen by the index of
 * mode.kind: indexes 0 and 1 paint maskBrush, and index 2 paints the bitmap from bitmapState
 * scaled to cover the area. Each source goes into a layer the size of the scope. contentBrush is
 * then applied with DstIn, and the layer is restored before overlayBrush is drawn over the whole
 * area. bitmapState is read on every call.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Draw callback that paints either [maskBrush] or the bitmap held in [bitmapState] into an offscreen layer,
 * cuts it with [contentBrush] via [BlendMode.DstIn], and finally draws [overlayBrush] on top.
 */
class MaskedBrushDrawer(
    val mode: FlavorOverlay,
    val contentBrush: Brush,
    val maskBrush: ShaderBrush?,
    val overlayBrush: Brush,
    val bitmapState: State<ImageBitmap?>,
    val alpha: Float,
) : Function1<DrawScope, Unit> {
    /**
     * Only the else branch returns without drawing the overlay. A null maskBrush or a null bitmap
     * skips the layer, but overlayBrush is still drawn.
     */
    override fun invoke(scope: DrawScope) {
        when (VectorPathFactory.zeroBasedIndex(mode.kind)) {
            0, 1 -> {
                // Paint the brush into a layer, then keep only the parts covered by contentBrush.
                if (maskBrush != null) {
                    scope.drawContext.canvas.saveLayer(
                        Rect(Offset.Zero, scope.size),
                        Paint(),
                    )
                    // The finally pairs each saveLayer with a restore, so an exception while
                    // drawing does not leave an extra layer on the canvas stack.
                    try {
                        scope.drawRect(brush = maskBrush, alpha = alpha)
                        // DstIn keeps the layer's pixels only where contentBrush has alpha, scaled
                        // by that alpha. Drawing it second is what makes contentBrush act as the
                        // mask.
                        scope.drawRect(brush = contentBrush, blendMode = BlendMode.DstIn)
                    } finally {
                        scope.drawContext.canvas.restore()
                    }
                }
            }

            2 -> {
                // Scale the bitmap to cover the area (centred horizontally, top-aligned), then mask it with contentBrush.
                val resolved = bitmapState.value
                if (resolved != null) {
                    scope.drawContext.canvas.saveLayer(
                        Rect(Offset.Zero, scope.size),
                        Paint(),
                    )
                    try {
                        val containerW = scope.size.width
                        val containerH = scope.size.height
                        val src = Rect(
                            0f,
                            0f,
                            resolved.width.toFloat(),
                            resolved.height.toFloat()
                        )
                        // A zero or negative size on either side gives Rect.Zero, which avoids
                        // dividing by a zero bitmap size and draws the image at 0 by 0.
                        val dst = if (containerW <= 0f || containerH <= 0f || src.width <= 0f || src.height <= 0f) {
                            Rect.Zero
                        } else {
                            // The larger ratio makes the image cover both axes. For a 300x400
                            // container and a 200x100 bitmap, scale = max(1.5, 4) = 4, giving
                            // 800x400. left = (300 - 800) / 2 = -250, so dst is (-250, 0, 550,
                            // 400) and both sides overflow equally.
                            val scale = max(containerW / src.width, containerH / src.height)
                            val sw = src.width * scale
                            val sh = src.height * scale
                            val l = (containerW - sw) / 2f
                            Rect(l, 0f, (containerW + sw) / 2f, sh)
                        }
                        // The offset is rounded and the size is rounded up, so a fractional width
                        // such as 399.5 is drawn as 400.
                        scope.drawImage(
                            image = resolved,
                            srcOffset = IntOffset.Zero,
                            srcSize = IntSize(resolved.width, resolved.height),
                            dstOffset = IntOffset(dst.left.roundToInt(), dst.top.roundToInt()),
                            dstSize = IntSize(
                                ceil(dst.right - dst.left).toInt(),
                                ceil(dst.bottom - dst.top).toInt(),
                            ),
                            alpha = alpha,
                        )
                        scope.drawRect(
                            brush = contentBrush,
                            blendMode = BlendMode.DstIn,
                        )
                    } finally {
                        scope.drawContext.canvas.restore()
                    }
                }
            }

            else -> {
                Assertions.unreachable()
                return
            }
        }
        // This is drawn after the layer is restored, so overlayBrush is not masked by contentBrush
        // and lies on top of the masked result.
        scope.drawRect(overlayBrush)
    }
}
