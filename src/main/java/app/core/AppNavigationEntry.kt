@file:JvmName("AppNavigationKt2")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * AppNavigation for a caller that holds no session (SlotInvoker): the session is built from the
 * application context, as MainActivity builds it, and the flag and callbacks go on unchanged.
 */
@Composable
fun AppNavigation(
    loggedIn: Boolean = false,
    onFirst: () -> Unit = {},
    route1: String? = null,
    onSecond: () -> Unit = {},
    route2: String? = null,
    onThird: () -> Unit = {},
    route3: String? = null,
    onFourth: () -> Unit = {},
) {
    val context = LocalContext.current.applicationContext
    AppNavigation(
        sessionState = remember { AndroidNavigationPlatform(context) },
        loggedIn = loggedIn,
        onFirst = onFirst,
        route1 = route1,
        onSecond = onSecond,
        route2 = route2,
        onThird = onThird,
        route3 = route3,
        onFourth = onFourth,
    )
}
