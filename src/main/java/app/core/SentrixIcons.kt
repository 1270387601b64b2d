/*
 * Builds the app's stroked vector icons, each computed once on first read through Kotlin's lazy
 * delegate and reused after that. Every property hands one or more SVG path-data strings to
 * buildIcon, which places them on a 24 by 24 viewport as unfilled black strokes. Some of those
 * strings are written inline and some come from the rectPath and circlePath helpers. Paths are
 * added in array order, so a later string draws over an earlier one.
 */
package app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * Sentrix.* icons: black stroked vector paths on a 24dp grid,
 * 1.8 stroke width, square caps and miter joins.
 */
object SentrixIcons {

    /** SVG path data for an axis-aligned rectangle. */
    fun rectPath(x: Float, y: Float, width: Float, height: Float): String =
        "M${x} ${y}h${width}v${height}h${-width}z"

    /** SVG path data for a full circle drawn as two half arcs. */
    fun circlePath(cx: Float, cy: Float, radius: Float): String =
        "M${cx - radius} ${cy}a$radius $radius 0 1 0 ${radius * 2} 0a$radius $radius 0 1 0 ${-radius * 2} 0"

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build the vector only
     * once.
     */
    val Shield: ImageVector by lazy {
        buildIcon("Shield", paths = arrayOf("M12 3l7 3v5c0 4.5-3 8-7 10-4-2-7-5.5-7-10V6z"))
    }

    val ShieldOff: ImageVector by lazy {
        // The outline string is the same as Shield's. The added segment runs from (4,4) to
        // (20,20), and because it comes second it is drawn over the outline.
        buildIcon("ShieldOff", paths = arrayOf("M12 3l7 3v5c0 4.5-3 8-7 10-4-2-7-5.5-7-10V6z", "M4 4l16 16"))
    }

    val Rtl: ImageVector by lazy {
        // The last path starts at (7,18), moves to (5,20) and then to (7,22), which reaches the
        // bottom edge of the 24-unit viewport.
        buildIcon("Rtl", paths = arrayOf("M14 4v12", "M18 4v12", "M10 4h9", "M20 20H5", "M7 18l-2 2 2 2"))
    }

    val Swords: ImageVector by lazy {
        buildIcon("Swords", paths = arrayOf("M4 4l11 11", "M20 4L9 15", "M6 16l2 2", "M18 16l-2 2"))
    }

    val Swipe: ImageVector by lazy {
        buildIcon("Swipe", paths = arrayOf("M4 8h12", "M13 5l3 3-3 3", "M20 16H8", "M11 13l-3 3 3 3"))
    }

    val ChevronDown: ImageVector by lazy {
        buildIcon("ChevronDown", paths = arrayOf("M6 9l6 6 6-6"))
    }

    val ChevronUp: ImageVector by lazy {
        buildIcon("ChevronUp", paths = arrayOf("M6 15l6-6 6 6"))
    }

    val ChevronRight: ImageVector by lazy {
        buildIcon("ChevronRight", paths = arrayOf("M9 6l6 6-6 6"))
    }

    val ChevronLeft: ImageVector by lazy {
        buildIcon("ChevronLeft", paths = arrayOf("M15 6l-6 6 6 6"))
    }

    /**
     * rectPath(6f, 6f, 12f, 12f) yields "M6.0 6.0h12.0v12.0h-12.0z", because Float interpolation
     * prints the ".0". The third string packs eight separate pins into one path using repeated M
     * commands.
     */
    val Cpu: ImageVector by lazy {
        buildIcon(
            "Cpu",
            paths = arrayOf(
                rectPath(6f, 6f, 12f, 12f),
                rectPath(9f, 9f, 6f, 6f),
                "M9 2v4M15 2v4M9 18v4M15 18v4M2 9h4M2 15h4M18 9h4M18 15h4"
            )
        )
    }

    val Fingerprint: ImageVector by lazy {
        buildIcon(
            "Fingerprint",
            paths = arrayOf("M6 12a6 6 0 0 1 12 0v2", "M9 12a3 3 0 0 1 6 0v4", "M12 12v6", "M6 16v1")
        )
    }

    val Smartphone: ImageVector by lazy {
        buildIcon("Smartphone", paths = arrayOf(rectPath(6f, 2f, 12f, 20f), "M11 18h2"))
    }

    /**
     * "M12 20h.01" draws a segment only 0.01 long. With square caps at width 1.8 it renders as a
     * small square dot.
     */
    val Wifi: ImageVector by lazy {
        buildIcon(
            "Wifi",
            paths = arrayOf(
                "M2 9a14 14 0 0 1 20 0",
                "M5 13a10 10 0 0 1 14 0",
                "M8.5 16.5a5 5 0 0 1 7 0",
                "M12 20h.01"
            )
        )
    }

    val Activity: ImageVector by lazy {
        buildIcon("Activity", paths = arrayOf("M2 12h4l3-8 6 16 3-8h4"))
    }

    /**
     * circlePath(12f, 12f, 3f) yields "M9.0 12.0a3.0 3.0 0 1 0 6.0 0a3.0 3.0 0 1 0 -6.0 0". That
     * is two half arcs, since a single SVG arc whose end point equals its start point draws
     * nothing.
     */
    val Settings: ImageVector by lazy {
        buildIcon(
            "Settings",
            paths = arrayOf(
                circlePath(12f, 12f, 3f),
                "M12 2v3M12 19v3M2 12h3M19 12h3M4.9 4.9l2.1 2.1M17 17l2.1 2.1M4.9 19.1L7 17M17 7l2.1-2.1"
            )
        )
    }

    val Trash2: ImageVector by lazy {
        buildIcon("Trash2", paths = arrayOf("M3 6h18", "M8 6V3h8v3", "M5 6l1 15h12l1-15", "M10 10v7M14 10v7"))
    }

    val Download: ImageVector by lazy {
        buildIcon("Download", paths = arrayOf("M12 3v12", "M7 10l5 5 5-5", "M4 20h16"))
    }

    val FileText: ImageVector by lazy {
        buildIcon("FileText", paths = arrayOf("M14 2H5v20h14V7z", "M14 2v5h5", "M8 13h8M8 17h8"))
    }

    /**
     * The circle centred at (9,9) with radius 2 spans 7 to 11 on each axis, which keeps it inside
     * the frame running from 3 to 21.
     */
    val Image: ImageVector by lazy {
        buildIcon("Image", paths = arrayOf(rectPath(3f, 3f, 18f, 18f), circlePath(9f, 9f, 2f), "M21 15l-5-5-11 11"))
    }

    val Bug: ImageVector by lazy {
        buildIcon(
            "Bug",
            paths = arrayOf(rectPath(8f, 8f, 8f, 12f), "M9 8V6a3 3 0 0 1 6 0v2", "M4 12h4M16 12h4M4 18h4M16 18h4")
        )
    }

    /**
     * rectPath(4f, 11f, 16f, 11f) puts the body's bottom edge at y = 22. The shackle arc then
     * joins (8,7) to (16,7) above it.
     */
    val Lock: ImageVector by lazy {
        buildIcon("Lock", paths = arrayOf(rectPath(4f, 11f, 16f, 11f), "M8 11V7a4 4 0 0 1 8 0v4"))
    }

    val FileCode: ImageVector by lazy {
        buildIcon("FileCode", paths = arrayOf("M14 2H5v20h14V7z", "M14 2v5h5", "M10 12l-2 2 2 2", "M14 12l2 2-2 2"))
    }

    val Radio: ImageVector by lazy {
        buildIcon("Radio", paths = arrayOf(circlePath(12f, 12f, 2f), "M7 7a7 7 0 0 0 0 10", "M17 7a7 7 0 0 1 0 10"))
    }

    /**
     * Each circle has radius 3. The two connecting segments stop short of the circle centres,
     * ending near the edges instead.
     */
    val Share: ImageVector by lazy {
        buildIcon(
            "Share",
            paths = arrayOf(
                circlePath(18f, 5f, 3f),
                circlePath(6f, 12f, 3f),
                circlePath(18f, 19f, 3f),
                "M8.6 13.5l6.8 4M15.4 6.5l-6.8 4"
            )
        )
    }

    val Terminal: ImageVector by lazy {
        buildIcon("Terminal", paths = arrayOf("M4 17l6-5-6-5", "M12 19h8"))
    }

    val Link: ImageVector by lazy {
        buildIcon(
            "Link",
            paths = arrayOf(
                "M10 14a5 5 0 0 0 7 0l3-3a5 5 0 0 0-7-7l-1 1",
                "M14 10a5 5 0 0 0-7 0l-3 3a5 5 0 0 0 7 7l1-1"
            )
        )
    }

    val BookOpen: ImageVector by lazy {
        buildIcon(
            "BookOpen",
            paths = arrayOf("M2 4h6a4 4 0 0 1 4 4v13a3 3 0 0 0-3-3H2z", "M22 4h-6a4 4 0 0 0-4 4v13a3 3 0 0 1 3-3h7z")
        )
    }

    /**
     * The circle centred at (7,15) with radius 4 reaches (10,12). That is exactly where the long
     * diagonal to (20,2) begins.
     */
    val Key: ImageVector by lazy {
        buildIcon("Key", paths = arrayOf(circlePath(7f, 15f, 4f), "M10 12l10-10", "M16 6l3 3"))
    }

    val Archive: ImageVector by lazy {
        buildIcon("Archive", paths = arrayOf(rectPath(2f, 3f, 20f, 5f), "M4 8v13h16V8", "M10 12h4"))
    }

    val Rocket: ImageVector by lazy {
        buildIcon(
            "Rocket",
            paths = arrayOf(
                "M12 2c4 3 5 7 4 12H8C7 9 8 5 12 2z",
                "M8 14l-3 4h4",
                "M16 14l3 4h-4",
                circlePath(12f, 9f, 1.5f)
            )
        )
    }

    val Plane: ImageVector by lazy {
        buildIcon("Plane", paths = arrayOf("M2 13l20-9-6 18-4-7z", "M12 15l10-11"))
    }

    val Bold: ImageVector by lazy {
        buildIcon("Bold", paths = arrayOf("M6 4h8a4 4 0 0 1 0 8H6z", "M6 12h9a4 4 0 0 1 0 8H6z"))
    }

    val Italic: ImageVector by lazy {
        buildIcon("Italic", paths = arrayOf("M19 4h-9", "M14 20H5", "M15 4L9 20"))
    }

    val Code: ImageVector by lazy {
        buildIcon("Code", paths = arrayOf("M16 18l6-6-6-6", "M8 6l-6 6 6 6"))
    }

    val Quote: ImageVector by lazy {
        buildIcon("Quote", paths = arrayOf("M3 21c3 0 7-1 7-8V5H3v7h4", "M14 21c3 0 7-1 7-8V5h-7v7h4"))
    }

    /**
     * Each "h.01" is a near-zero segment. With the square cap it shows as a dot of about 1.8 by
     * 1.8 at x = 3.
     */
    val List: ImageVector by lazy {
        buildIcon("List", paths = arrayOf("M8 6h13M8 12h13M8 18h13", "M3 6h.01M3 12h.01M3 18h.01"))
    }

    /**
     * The four alignment icons share the full-width rows at y = 6 and y = 14. They differ only in
     * where the short rows at y = 10 and y = 18 start: x = 3, 6 or 9.
     */
    val AlignLeft: ImageVector by lazy {
        buildIcon("AlignLeft", paths = arrayOf("M3 6h18M3 10h12M3 14h18M3 18h12"))
    }

    val AlignCenter: ImageVector by lazy {
        buildIcon("AlignCenter", paths = arrayOf("M3 6h18M6 10h12M3 14h18M6 18h12"))
    }

    val AlignRight: ImageVector by lazy {
        buildIcon("AlignRight", paths = arrayOf("M3 6h18M9 10h12M3 14h18M9 18h12"))
    }

    val AlignJustify: ImageVector by lazy {
        buildIcon("AlignJustify", paths = arrayOf("M3 6h18M3 10h18M3 14h18M3 18h18"))
    }

    val Hyperlink: ImageVector by lazy {
        buildIcon("Hyperlink", paths = arrayOf("M9 17H7a5 5 0 0 1 0-10h2", "M15 7h2a5 5 0 0 1 0 10h-2", "M8 12h8"))
    }

    /**
     * The frame spans y from 5 to 19. The closing diagonal ends at (6,19) on its bottom edge.
     */
    val Image03: ImageVector by lazy {
        buildIcon("Image03", paths = arrayOf(rectPath(3f, 5f, 18f, 14f), circlePath(8f, 10f, 1.5f), "M21 17l-6-6-9 8"))
    }

    val Send: ImageVector by lazy {
        buildIcon("Send", paths = arrayOf("M22 2L11 13", "M22 2l-7 20-4-9-9-4z"))
    }

    /**
     * circlePath(12f, 3f, 1f) spans y from 2 to 4. The antenna line ends at y = 4, so it touches
     * the bottom of that circle.
     */
    val Bot: ImageVector by lazy {
        buildIcon(
            "Bot",
            paths = arrayOf(rectPath(4f, 8f, 16f, 12f), "M12 8V4", circlePath(12f, 3f, 1f), "M9 13v2M15 13v2")
        )
    }

    val Hourglass: ImageVector by lazy {
        buildIcon(
            "Hourglass",
            paths = arrayOf(
                "M6 2h12M6 22h12",
                "M7 2c0 6 10 6 10 10S7 16 7 22",
                "M17 2c0 6-10 6-10 10s10 4 10 10"
            )
        )
    }

    val Plus: ImageVector by lazy {
        buildIcon("Plus", paths = arrayOf("M12 5v14M5 12h14"))
    }

    val Reply: ImageVector by lazy {
        buildIcon("Reply", paths = arrayOf("M9 17l-5-5 5-5", "M4 12h11a5 5 0 0 1 5 5v2"))
    }

    val ArrowUp: ImageVector by lazy {
        buildIcon("ArrowUp", paths = arrayOf("M12 19V5", "M5 12l7-7 7 7"))
    }

    val Copy: ImageVector by lazy {
        buildIcon("Copy", paths = arrayOf(rectPath(9f, 9f, 13f, 13f), "M5 15H2V2h13v3"))
    }

    /**
     * The arc uses the large-arc and sweep flags (1 1), so it covers most of a circle of radius 8.
     * It ends about 2.3 and 5.7 units from its start, and the second path's corner sits near that
     * end point.
     */
    val Refresh: ImageVector by lazy {
        buildIcon("Refresh", paths = arrayOf("M20 12a8 8 0 1 1-2.3-5.7", "M20 4v5h-5"))
    }

    val MapPin: ImageVector by lazy {
        buildIcon(
            "MapPin",
            paths = arrayOf("M12 22s-7-6-7-12a7 7 0 0 1 14 0c0 6-7 12-7 12z", circlePath(12f, 10f, 2.5f))
        )
    }

    val Play: ImageVector by lazy {
        // The triangle is closed with z, but buildIcon passes no fill, so only its outline shows.
        buildIcon("Play", paths = arrayOf("M6 3l14 9-14 9z"))
    }

    val Subtract: ImageVector by lazy {
        buildIcon("Subtract", paths = arrayOf("M5 12h14"))
    }

    /**
     * rectPath(4f, 4f, 16f, 16f) yields "M4.0 4.0h16.0v16.0h-16.0z". The "h-16.0" comes from
     * ${-width}.
     */
    val Square: ImageVector by lazy {
        buildIcon("Square", paths = arrayOf(rectPath(4f, 4f, 16f, 16f)))
    }

    val Edit: ImageVector by lazy {
        buildIcon("Edit", paths = arrayOf("M4 20h4L19 9l-4-4L4 16z", "M13 7l4 4"))
    }

    val CheckAll: ImageVector by lazy {
        buildIcon("CheckAll", paths = arrayOf("M2 12l5 5L17 7", "M11 16l1 1L22 7"))
    }

    /**
     * The vector is named "Sentrix." followed by the given name. No property here passes
     * autoMirror, so every icon keeps the default of false and is not flipped in right-to-left
     * layouts. The viewport matches the 24dp default size, so one path unit maps to 1dp at that
     * size.
     */
    fun buildIcon(name: String, autoMirror: Boolean = false, paths: Array<String>): ImageVector {
        return ImageVector.Builder(
            name = "Sentrix.$name",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = autoMirror
        ).apply {
            // addPathNodes parses each string into its own path. Every path gets the same stroke:
            // black, 1.8 units wide, square caps and miter joins. Because fill is null, closed
            // shapes stay hollow.
            paths.forEach { pathData ->
                addPath(
                    pathData = addPathNodes(pathData),
                    fill = null,
                    stroke = SolidColor(Color.Black),
                    strokeLineWidth = 1.8f,
                    strokeLineCap = StrokeCap.Square,
                    strokeLineJoin = StrokeJoin.Miter
                )
            }
        }.build()
    }
}
