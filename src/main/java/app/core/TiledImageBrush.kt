package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/** Repeats [image] in both directions; the brush's transform scales the tiles. */
class TiledImageBrush(private val image: ImageBitmap) : ShaderBrush() {
    override fun createShader(size: Size): Shader = ImageShader(image, TileMode.Repeated, TileMode.Repeated)
}
