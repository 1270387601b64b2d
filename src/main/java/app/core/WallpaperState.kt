package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat wallpaper in effect. AppStartupInitializer restores it once per process from the
 * "chat_wallpaper" preference; ids outside [wallpapers] fall back to "default".
 */
object WallpaperState {
    /** The wallpaper ids the settings offer (the wallpaper_<id> strings). */
    @JvmField
    val wallpapers: Set<String> = setOf("default", "navy_dark", "pure_dark", "pure_light", "teal_tint", "warm_beige")

    @JvmField
    @Volatile
    var initialized: Boolean = false

    @JvmField
    val wallpaperFlow = MutableStateFlow("default")
}
