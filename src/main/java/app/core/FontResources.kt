/*
 * Composable overloads that turn a FontResource into an Android Font loaded from the app's assets.
 * Each one resolves the resource against the current resource environment and remembers the
 * resulting path. It then builds the Font from that asset path with the given weight and style.
 * The second overload also passes variation settings, which default to settings derived from the
 * same weight and style.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.LocalComposeEnvironment
import org.jetbrains.compose.resources.getResourceItemByEnvironment

@Composable
fun Font(
    resource: FontResource,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
): Font {
    val homeDir = LocalComposeEnvironment.current.rememberEnvironment()
    // Keying on both the environment and the resource re-resolves the path whenever either
    // changes.
    val resolvedPath = remember(homeDir, resource) {
        resource.getResourceItemByEnvironment(homeDir).path
    }
    val context = LocalContext.current

    return Font(resolvedPath, context.assets, weight, style)
}

@Composable
fun Font(
    resource: FontResource,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal,
    settings: FontVariation.Settings = FontVariation.Settings(weight, style),
): Font {
    val homeDir = LocalComposeEnvironment.current.rememberEnvironment()
    val resolvedPath = remember(homeDir, resource) {
        resource.getResourceItemByEnvironment(homeDir).path
    }
    val context = LocalContext.current

    return Font(resolvedPath, context.assets, weight, style, settings)
}
