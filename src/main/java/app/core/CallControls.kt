/*
 * Compose building blocks for the call screen's controls. The square buttons share one private
 * size, an icon size and AppTheme.cornerShape, and are clipped to that shape. CallActionPill is a
 * translucent bordered surface that lays its content out in a horizontally scrolling row.
 * callChromePalette derives an AppPalette from the current flavor theme. ActionButtons supplies
 * bare icons for use inside a row.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CallActionButton(icon: ImageVector, contentDescription: String, selected: Boolean, onClick: () -> Unit) {
    // Selected buttons get an opaque white square with a CallColors.selectedContent icon.
    // Unselected ones get white at 16% alpha with a white icon.
    val containerColor = if (selected) Color.White else Color.White.copy(alpha = 0.16f)
    val contentColor = if (selected) CallColors.selectedContent else Color.White
    // The Box paints and clips the background because IconButton is given no colors. Both are
    // buttonSize, so the touch area matches the painted square.
    Box(Modifier.size(buttonSize).clip(AppTheme.cornerShape).background(containerColor), contentAlignment = Alignment.Center) {
        IconButton(onClick = onClick, modifier = Modifier.size(buttonSize)) {
            Icon(icon, contentDescription, Modifier.size(iconSize), tint = contentColor)
        }
    }
}

@Composable
fun CallActionPill(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier,
        shape = AppTheme.cornerShape,
        color = Color.White.copy(alpha = 0.08f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.10f)),
    ) {
        // The remembered scroll state lets a row wider than the pill scroll sideways instead of
        // squeezing its children. Children are spaced 10dp apart.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}

@Composable
fun CallEndButton(onClick: (() -> Unit)?) {
    Box(Modifier.size(buttonSize).clip(AppTheme.cornerShape).background(CallColors.endCall), contentAlignment = Alignment.Center) {
        // A null onClick becomes an empty lambda, so the button still draws and takes clicks but
        // does nothing. Its content description is the fixed text "End".
        IconButton(onClick = onClick ?: {}, modifier = Modifier.size(buttonSize)) {
            Icon(Icons.Default.CallEnd, "End", Modifier.size(iconSize), tint = Color.White)
        }
    }
}

@Composable
fun callChromePalette(): AppPalette {
    val theme = ThemeLocals.LocalFlavorTheme.current
    // Keying remember on theme rebuilds the palette only when the flavor theme changes. Every
    // theme is built from its darkTokens.
    return remember(theme) {
        AppPalette(false, theme.darkTokens)
    }
}

private val buttonSize = 52.dp
private val iconSize = 24.dp
private val chipSize = 26.dp

/** Icon contents of the call buttons, written from their names. */
object ActionButtons {
    /**
     * Each function here is a RowScope extension, so it can only be called with a RowScope
     * receiver. Its Any result is just what Icon returns.
     */
    @JvmStatic
    @Composable
    fun RowScope.primaryButton(): Any = Icon(AppIcons.Call, null, Modifier.size(iconSize), tint = Color.White)

    @JvmStatic
    @Composable
    fun RowScope.secondaryButton(): Any = Icon(AppIcons.VideoCall, null, Modifier.size(iconSize), tint = Color.White)

    @JvmStatic
    @Composable
    fun RowScope.endCallButton(): Any =
        Icon(Icons.Default.CallEnd, stringResource(LazyRegistry3.cdEndCall()), Modifier.size(iconSize), tint = Color.White)

    @JvmStatic
    @Composable
    fun RowScope.muteButton(): Any =
        Icon(Icons.Filled.MicOff, stringResource(LazyRegistry3.cdMute.value as StringResource), Modifier.size(iconSize), tint = Color.White)
}
