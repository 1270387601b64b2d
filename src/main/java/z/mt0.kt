@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavGraphNavigator

/**
 * Navigator registered under the "navigation" name.
 */
@Navigator.Name("navigation")
class mt0 constructor(
    navigatorProvider: NavigatorProvider,
) : NavGraphNavigator(navigatorProvider) {
    /**
     * Each call returns a new ComposeNavGraph bound to this navigator.
     */
    override fun createDestination(): NavGraph {
        return ComposeNavGraphNavigator.ComposeNavGraph(this)
    }
}
