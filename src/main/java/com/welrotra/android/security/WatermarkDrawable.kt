/*
 * Tiles a spec's text in staggered rows, rotated 30 degrees about the host view's center, with ink
 * drawn over a halo of the opposite color. update stores the spec and requests a redraw. draw
 * picks its colors from the night-mode flag and paints nothing while the text is null, the alpha
 * is zero or the bounds are empty.
 */
package com.welrotra.android.security

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import app.core.WatermarkSpec
import kotlin.math.hypot

/**
 * Overlay drawable that tiles [WatermarkSpec.text] diagonally across the host view's
 * bounds at the spec's alpha, with an offset halo drawn behind each tile.
 */
class WatermarkDrawable(private val host: View) : Drawable() {

    private var text: String? = null
    private var alpha01 = 0.07f
    private var invisible = false

    private val density = host.resources.displayMetrics.density

    private val ink = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 13f, host.resources.displayMetrics)
    }

    private val halo = Paint(ink)

    fun update(spec: WatermarkSpec?) {
        text = spec?.text
        // A null spec gives alpha 0, which makes draw return early.
        alpha01 = spec?.alpha01 ?: 0f
        invisible = spec?.invisible ?: false
        invalidateSelf()
        host.invalidate()                // repaint the surface we cover
    }

    override fun draw(canvas: Canvas) {
        val t = text ?: return
        if (alpha01 <= 0f) return

        val dark = (host.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // For example, alpha01 0.07 gives 17, and the halo then gets 8. Any tiny positive value
        // still draws at alpha 1.
        val a = (alpha01 * 255).toInt().coerceIn(1, 255)
        // Setting the color also sets alpha to 0 here, so alpha has to be assigned after it.
        ink.color = if (dark) 0xFFFFFF else 0
        ink.alpha = a
        halo.color = if (dark) 0 else 0xFFFFFF
        // invisible mode: the halo keeps the full ink alpha
        halo.alpha = if (invisible) a else (a / 2).coerceAtLeast(1)

        val b = bounds
        if (b.isEmpty) return

        val cell = ink.measureText(t) + 90f * density
        val row = 110f * density
        // Rows and columns span the diagonal so the rotated grid still reaches every corner. A
        // 1080x1920 view gives about 2203.
        val diag = hypot(b.width().toDouble(), b.height().toDouble()).toFloat()

        // save and restore keep the clip, translate and rotate from affecting later overlay
        // drawing.
        canvas.save()
        canvas.clipRect(b)
        canvas.translate(b.exactCenterX(), b.exactCenterY())
        canvas.rotate(-30f)
        // Row y values start at -diag/2 and rise in 110dp steps while below diag/2, all in the
        // rotated frame.
        for ((rowIdx, y) in (-diag / 2).let { start -> generateSequence(start) { it + row }.takeWhile { it < diag / 2 }.toList() }.withIndex()) {
            // Odd rows shift by half a cell so the tiles stagger from row to row.
            val offset = if (rowIdx % 2 == 0) 0f else cell / 2
            var x = -diag / 2 + offset
            while (x < diag / 2) {
                // halo offset by 1dp, drawn under the ink
                canvas.drawText(t, x + density, y + density, halo)
                canvas.drawText(t, x, y, ink)
                x += cell
            }
        }
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {}              // drawn alpha comes from the spec
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Reports TRANSLUCENT because only partly transparent text is drawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
