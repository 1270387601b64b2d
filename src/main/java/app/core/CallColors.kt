package app.core

import androidx.compose.ui.graphics.Color

/** Fixed colours of the call screens, which stay dark whatever the theme. */
object CallColors {
    val surface: Color = Color(0xFF101214)
    val gradientTop: Color = Color(0xFF1E2328)
    val gradientBottom: Color = Color(0xFF0B0D0F)
    val bannerBackground: Color = Color(0xCC000000)
    val selectedContent: Color = Color(0xFF1B1F23)
    val endCall: Color = Color(0xFFD32F2F)
}
