/*
 * Renders a fixed loading view with no parameters or state: a spinner above a localized message,
 * stacked and centered in a box that fills the screen.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/** Centered progress indicator with a status message for the call screen. */
internal object CallScreenHostLambdas {
    @Composable
    fun `content`() {
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                // The spinner and the text both use fixed white rather than theme colors, so they
                // do not follow MaterialTheme's content colors and depend on whatever backdrop the
                // caller draws behind them.
                CircularProgressIndicator(color = Color.White)
                Spacer(Modifier.height(16.dp))
                // The message comes from the call_loading string resource, so it follows the
                // device locale, while only its type style comes from MaterialTheme.
                Text(stringResource(Res.string.call_loading), color = Color.White, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
