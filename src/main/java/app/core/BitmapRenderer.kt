/*
 * Acts as one callable function reference whose behavior `kind` selects. Kind 0 draws a CacheKey's
 * safety code into a three-row bitmap of 3×5 dot glyphs. Kinds 1, 3, 6 and 7 pass the argument to
 * the bound MemoCache receiver, kind 2 hands a Throwable to a NoOpContinuation, kind 4 runs an
 * ItemFilter test and kind 5 returns true. Any other kind throws NullPointerException, and a
 * receiver of the wrong type fails the cast.
 */
package app.core

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.floor
import kotlin.math.max

class BitmapRenderer(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind.toInt()) {
    0 -> {
        // Renders the safety code as a 3-row pixel-font bitmap
                val qj = o as CacheKey
                // Permille to a factor: scalePermille 2000 gives fp 2.0.
                val fp = qj.scalePermille / 1000f
                val ih = qj.localKey
                val hc = qj.peerKey
                val fingerprint = SafetyNumberStyle.formatSafetyCode(ih, hc)

                // Square cell per character
                val blockSize = ActivityDelegate.roundToInt((6f * fp).coerceAtLeast(4f))
                // Size of one glyph dot, shrunk until a 5-dot-high glyph fits in the cell
                var dot = max(1, floor((fp * 0.6f).coerceAtLeast(0.8f) * 2.0f / 3.0f).toInt())
                // Keeps at least one pixel of slack in the cell. For fp 5: blockSize 30, dot
                // floor(3.0·2/3)=2, and 2·5=10 ≤ 29, so dot stays 2.
                while (dot > 1 && dot * 5 > blockSize - 1) {
                    dot--
                }

                val charCount = fingerprint.length
                val code = SafetyNumberStyle.formatSafetyCode(ih, hc)
                val bitmap = ImageBitmap(charCount * blockSize, 3 * blockSize)
                val canvas = Canvas(bitmap)
                val paint  = Paint()

                // Only the glyph dots are painted, in this color; nothing here fills the whole
                // bitmap.
                paint.color = SafetyNumberStyle.getBackgroundColor(qj.style)
                // Anti-aliasing is off so each dot stays a hard-edged square.
                paint.isAntiAlias = false

                for (row in 0 until 3) {
                    for (ci in 0 until charCount) {
                        // Each row starts a third further into the code
                        val chOff  = (code.length / 3 * row + ci) % code.length
                        val glyph  = PixelFont.glyphs[code[chOff]]
                            ?: PixelFont.defaultGlyph
                        // Centers the glyph: with blockSize 30 and dot 2, the 6×10 glyph starts 12
                        // px in and 10 px down.
                        val left = (blockSize - dot * 3) / 2 + ci * blockSize
                        val top = (blockSize - dot * 5) / 2 + row * blockSize

                        for (glyphRow in 0 until 5) {
                            for (glyphCol in 0 until 3) {
                                // The glyph is a 15-bit mask read row by row, bit 0 top-left.
                                if ((glyph shr (glyphRow * 3 + glyphCol)) and 1 == 1) {
                                    val x = (glyphCol * dot + left).toFloat()
                                    val y = (glyphRow * dot + top).toFloat()
                                    canvas.drawRect(Rect(x, y, x + dot, y + dot), paint)
                                }
                            }
                        }
                    }
                }
                bitmap
            }
    1 -> {
                (receiver as MemoCache).lookup(o) as DecimalFraction?
            }
    2 -> {
                val rq = o as Throwable
                (receiver as NoOpContinuation).onCancel(rq)
                Unit
            }
    3 -> {
                (receiver as MemoCache).cache.get(o)
            }
    4 -> {
                (receiver as ItemFilter).test(o)
            }
    5 -> {
                true
            }
    6 -> {
                (receiver as MemoCache).lookup(o) as Int?
            }
    7 -> {
                (receiver as MemoCache).lookup(o) as Int?
            }
    else -> throw NullPointerException()
    }
}
