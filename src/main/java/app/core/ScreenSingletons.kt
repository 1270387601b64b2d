/*
 * Holds the debug info screen's fixed labels and icon as lambdas created once with the object, so
 * recompositions reuse the same instances.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed composable pieces of the debug info screen. */
object ScreenSingletons {
    val titleContent: @Composable () -> Unit = { Text("Debug Info") }

    val backIconContent: @Composable () -> Unit = { Icon(AppIcons.back, null) }

    val plaintextLabel: @Composable () -> Unit = { Text("Plaintext") }

    val plaintextPlaceholder: @Composable () -> Unit = { Text("Message to encrypt") }

    val peerLabel: @Composable () -> Unit = { Text("Peer user ID") }

    /**
     * Takes RowScope as receiver, so it can only be invoked inside a row-scoped slot.
     */
    val dumpButtonContent: @Composable RowScope.() -> Unit = { Text("Copy full debug dump") }
}
