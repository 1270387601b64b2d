package app.core

/**
 * One built-in flavour: its id and names, a dark and a light token set, the band overlay and the
 * dark and light mark assets. The entries live in [FlavorRegistry].
 */
class FlavorTheme(
    val id: String,
    val displayName: String,
    val wordmark: String,
    val shortName: String,
    val darkTokens: FlavorPalette,
    val lightTokens: FlavorPalette,
    val overlay: FlavorOverlay,
    val darkMark: String,
    val lightMark: String,
) {
    val darkPalette: AppPalette by lazy { AppPalette(false, darkTokens) }
    val lightPalette: AppPalette by lazy { AppPalette(true, lightTokens) }

    /** The name shown on the splash and sign-in screens. */
    val appName: String get() = wordmark
    val title: String get() = shortName
}
