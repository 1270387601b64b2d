package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The palette that [SentrixTheme] provides; outside the theme it is the default flavour, dark. */
val LocalSentrixPalette: ProvidableCompositionLocal<AppPalette> = staticCompositionLocalOf {
    AppPalette(false, FlavorRegistry.sentrixFlavor.darkTokens)
}

/** The flavour that [SentrixTheme] provides; outside the theme it is the default flavour. */
val LocalFlavorTheme: ProvidableCompositionLocal<FlavorTheme> = staticCompositionLocalOf {
    FlavorRegistry.sentrixFlavor
}

/** The theme's composition locals under the names the screens use. */
object ThemeLocals {
    @JvmField val palette: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val LocalPalette: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val LocalAppTheme: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val LocalThemePalette: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val localPalette: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val localTheme: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette
    @JvmField val theme: ProvidableCompositionLocal<AppPalette> = app.core.LocalSentrixPalette

    @JvmField val flavor: ProvidableCompositionLocal<FlavorTheme> = app.core.LocalFlavorTheme
    @JvmField val flavorTheme: ProvidableCompositionLocal<FlavorTheme> = app.core.LocalFlavorTheme
    @JvmField val LocalFlavorTheme: ProvidableCompositionLocal<FlavorTheme> = app.core.LocalFlavorTheme

    /** The palette of the enclosing theme. */
    val current: AppPalette
        @Composable get() = LocalSentrixPalette.current
}

/** True inside the Settings screen's content. */
val LocalInSettings: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
