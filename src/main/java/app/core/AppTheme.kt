/*
 * Builds the app's Compose theme. It first decides light or dark from an explicit override, the
 * session's stored theme mode or the system setting. It then picks a flavor's token set for that
 * mode and maps those tokens onto a Material 3 color scheme. The flavor and palette are published
 * through composition locals, and MaterialTheme is applied with uniform corner shapes and a type
 * scale built from registry-provided fonts.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.Font

/** Shared rounded-corner shape. */
val cornerShape = RoundedCornerShape(Dimens.r)

/** Material Shapes — uniform corners across all scales. */
val shapes = Shapes(
    extraSmall = RoundedCornerShape(Dimens.r),
    small = RoundedCornerShape(Dimens.r),
    medium = RoundedCornerShape(Dimens.r),
    large = RoundedCornerShape(Dimens.r),
    extraLarge = RoundedCornerShape(Dimens.r),
)

/**
 * Entry point for the Compose theme.
 *
 * `darkOverride` (when non-null) takes precedence over the stored theme mode.
 */
@Composable
fun SentrixTheme(
    followSystem: Boolean = false,
    darkOverride: Boolean? = null,
    flavorId: String? = null,
    content: @Composable () -> Unit,
) {
    // collectAsState subscribes to the session's theme mode, so changing the stored mode
    // recomposes the theme with a new dark value.
    val mode by AppSession.themeMode.collectAsState()
    // Resolution order is the override, then a stored "light" or "dark", then the system setting
    // only when followSystem is true. Any other mode value without followSystem yields dark; for
    // example, mode "system" with followSystem false and no override gives dark = true.
    val dark = when {
        darkOverride != null -> darkOverride
        mode == "light" -> false
        mode == "dark" -> true
        // The current composer and 0 are passed to the system query as explicit arguments.
        followSystem -> SystemTheme.systemInDarkTheme(androidx.compose.runtime.currentComposer, 0)
        else -> true
    }
    // A flavorId argument wins. Otherwise the config's id is read only once AppConfigHolder is
    // initialised, so the theme can render before config exists, using "sentrix" until then.
    val id = flavorId ?: if (AppConfigHolder.isInitialised) AppConfigHolder.get().flavorId else "sentrix"
    // Unknown flavor ids fall back to the default flavor.
    val flavor = FlavorRegistry.flavors[id] ?: FlavorRegistry.sentrixFlavor
    // Keyed on flavor and dark, the palette is rebuilt only when either changes; isLight is the
    // inverse of dark, and the token set chosen matches it.
    val palette = remember(flavor, dark) {
        AppPalette(!dark, if (dark) flavor.darkTokens else flavor.lightTokens)
    }

    // Keyed on palette, so the scheme is recomputed only when a new palette instance is remembered
    // above.
    val scheme = remember(palette) {
        // Starting from Material's default scheme for the same mode means any role not overridden
        // below keeps that mode's default.
        val base = if (palette.isLight) lightColorScheme() else darkColorScheme()
        val t = palette.tokens
        // surfaceTint is set to appSurface itself, so elevation tint uses the surface's own color.
        base.copy(
            primary = t.accent,
            onPrimary = t.onAccent,
            primaryContainer = t.accentSoft,
            onPrimaryContainer = t.ink,
            secondary = t.accentInk,
            onSecondary = t.appGround,
            secondaryContainer = t.surface4,
            onSecondaryContainer = t.ink,
            tertiary = t.success,
            onTertiary = t.appGround,
            background = t.appGround,
            onBackground = t.ink,
            surface = t.appSurface,
            onSurface = t.ink,
            surfaceVariant = t.surface4,
            onSurfaceVariant = t.ink2,
            surfaceTint = t.appSurface,
            error = t.danger,
            onError = t.onDanger,
            outline = t.lineStrong,
            outlineVariant = t.line2,
            surfaceContainerHigh = t.surface3,
            surfaceContainerHighest = t.surface4,
            surfaceContainerLow = t.surface5,
            surfaceContainerLowest = t.surface2,
            surfaceDim = t.surface1,
        )
    }

    // Sync status-bar / navigation-bar icon appearance to the active theme.
    SystemBarAppearance(dark = dark)

    // The providers wrap MaterialTheme, so content can read the flavor and palette alongside the
    // Material scheme.
    CompositionLocalProvider(
        LocalFlavorTheme provides flavor,
        LocalSentrixPalette provides palette,
    ) {
        // AppTypography is a composable getter, so fonts are resolved during composition each time
        // this runs.
        MaterialTheme(
            colorScheme = scheme,
            shapes = shapes,
            typography = AppTypography,
            content = content,
        )
    }
}

/** Brand font family used by the headline, title, body and label slots. */
val AppFont: FontFamily
    /**
     * Faces come from composable registry calls, so this getter can only be read inside
     * composition.
     */
    @Composable get() {
        val regular = FontRegistry.regular()
        // Only Normal, Medium, SemiBold and Bold faces are registered in this family.
        return FontFamily(
            Font(regular, FontWeight.Normal),
            Font(FontRegistry.medium(), FontWeight.Medium),
            Font(FontRegistry.semiBold(), FontWeight.SemiBold),
            Font(FontRegistry.bold(), FontWeight.Bold),
        )
    }

/** Type scale — sizes, letter-spacing and line heights in sp. */
val AppTypography: Typography
    @Composable get() {
        val f = AppFont
        // Body styles set line height at 1.5 times the font size for large and medium (15 gives
        // 22.5) and at 1.4 times for small (13 gives 18.2). Headline, title and label styles leave
        // line height unset. titleMedium matches titleSmall, and bodyLarge matches bodyMedium.
        return Typography(
            headlineLarge = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 28.sp, letterSpacing = 0.sp),
            headlineMedium = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 22.sp, letterSpacing = 0.sp),
            headlineSmall = TextStyle(fontFamily = f, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, letterSpacing = 0.15.sp),
            titleLarge = TextStyle(fontFamily = f, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, letterSpacing = 0.sp),
            titleMedium = TextStyle(fontFamily = f, fontWeight = FontWeight.Medium, fontSize = 16.sp, letterSpacing = 0.1.sp),
            titleSmall = TextStyle(fontFamily = f, fontWeight = FontWeight.Medium, fontSize = 16.sp, letterSpacing = 0.1.sp),
            bodyLarge = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 15.sp, letterSpacing = 0.25.sp, lineHeight = 22.5.sp),
            bodyMedium = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 15.sp, letterSpacing = 0.25.sp, lineHeight = 22.5.sp),
            bodySmall = TextStyle(fontFamily = f, fontWeight = FontWeight.Normal, fontSize = 13.sp, letterSpacing = 0.4.sp, lineHeight = 18.2.sp),
            labelLarge = TextStyle(fontFamily = f, fontWeight = FontWeight.SemiBold, fontSize = 15.sp, letterSpacing = 0.sp),
            labelMedium = TextStyle(fontFamily = f, fontWeight = FontWeight.Medium, fontSize = 11.sp, letterSpacing = 0.5.sp),
            labelSmall = TextStyle(fontFamily = f, fontWeight = FontWeight.Bold, fontSize = 10.sp, letterSpacing = 0.sp),
        )
    }

/** Display font family with a regular and an italic face. */
val DisplayFont: FontFamily
    /**
     * Both faces are registered at Normal weight and differ only by style, so there is no
     * dedicated bold display face.
     */
    @Composable get() = FontFamily(
        Font(FontRegistry.display(), FontWeight.Normal),
        Font(FontRegistry.displayItalic(), FontWeight.Normal, FontStyle.Italic),
    )

/** Monospace font family with regular and medium weights. */
val MonoFont: FontFamily
    /**
     * Only Normal and Medium weights have their own mono faces.
     */
    @Composable get() = FontFamily(
        Font(FontRegistry.mono(), FontWeight.Normal),
        Font(FontRegistry.monoMedium(), FontWeight.Medium),
    )
