package app.core

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable

/**
 * Window insets for the screens' scaffolds: the system bars and the display cutout, without the
 * keyboard, so scaffold content does not move when the keyboard opens; screens handle the
 * keyboard with imePadding where they need it.
 */
@Composable
fun stableScaffoldInsets(): WindowInsets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
