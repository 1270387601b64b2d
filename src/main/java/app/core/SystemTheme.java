/*
 * Composable helper that returns whether the system is in dark theme, wrapping the Compose
 * foundation check in trace start and end events.
 */
package app.core;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class SystemTheme {

  public static final boolean systemInDarkTheme(Composer $composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
          413868285,
          $changed,
          -1,
          "com.example.ui.platform.systemInDarkTheme (SystemTheme.android.kt:6)");
    }

    // Passes 0 as the changed flags, and $changed goes only to the trace event.
    boolean dark = DarkThemeKt.isSystemInDarkTheme($composer, 0);

    // Ends the trace only when tracing is active, matching the start check.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    return dark;
  }
}
