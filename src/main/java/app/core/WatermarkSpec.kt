package app.core

/** What the window watermark draws: its text, its alpha (0..1) and whether it is the faint kind. */
data class WatermarkSpec(val text: String, val alpha01: Float, val invisible: Boolean)
