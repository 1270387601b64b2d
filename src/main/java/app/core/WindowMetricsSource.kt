package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Rect

/** Computes the current window metrics of a UI context (ChatCryptoProvider's window variant). */
interface WindowMetricsSource {
    fun computeWindowMetrics(context: Context, densityHelper: DensityHelper): WindowMetricsInfo?
}

/** The display density of a context. */
fun interface DensityHelper {
    fun density(context: Context): Float
}

/** Window bounds and density. */
class WindowMetricsInfo(val bounds: WindowRect, val density: Float) {
    constructor(bounds: Rect, density: Float) : this(WindowRect(bounds), density)
}

/** A window's bounds in pixels. */
class WindowRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}

/** Bounds of an activity's window on API 30 and later, from WindowManager.currentWindowMetrics. */
open class WindowBoundsApi30 {
    open fun currentWindowBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds

    companion object {
        @JvmField val INSTANCE = WindowBoundsApi30()
    }
}

/** Bounds of an activity's window before API 30: the size of the display it is on. */
class WindowBoundsLegacy private constructor() : WindowBoundsApi30() {
    override fun currentWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRectSize(bounds)
        return bounds
    }

    companion object {
        @JvmField val API29 = WindowBoundsLegacy()
        @JvmField val API28 = WindowBoundsLegacy()
        @JvmField val BASE = WindowBoundsLegacy()
    }
}

object ErrorHelper {
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Maps one long value to another. */
interface LongMapper {
    fun map(value: Long): Long
}
