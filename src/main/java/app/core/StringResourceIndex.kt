package app.core

import org.jetbrains.compose.resources.StringResource

/**
 * Every UI string resource by its snake_case key, built once on first use by StringProvider kind 5.
 */
object StringResourceIndex {
    @Suppress("UNCHECKED_CAST")
    val strings: Lazy<Map<String, StringResource>> = lazy { StringProvider(5).invoke() as Map<String, StringResource> }
}
