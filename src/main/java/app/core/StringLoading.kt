package app.core

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

// The suspend string loaders the view models and coroutines call: each hands on to the library's
// getString, which reads the current locale's text and fills the %1$s-style arguments.

suspend fun loadString(resource: StringResource, vararg formatArgs: Any): String =
    getString(resource, *formatArgs)

suspend fun loadFormattedString(resource: StringResource, vararg formatArgs: Any): String =
    getString(resource, *formatArgs)

suspend fun formatString(resource: StringResource, vararg formatArgs: Any): String =
    getString(resource, *formatArgs)

suspend fun StringResource.resolve(): String = getString(this)
