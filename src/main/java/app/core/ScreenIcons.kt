/*
 * Keeps the top-bar icon lambdas in one object, so every screen reuses the same instance.
 */
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon-button contents shared by the screens' top bars. */
object ScreenIcons {
    /**
     * A null contentDescription leaves each icon without its own accessibility label.
     */
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    val confirmIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }
}
