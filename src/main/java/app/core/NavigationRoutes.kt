package app.core

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

// Route names and navigation calls the route contents share.

object MainConstants {
    const val HOME_ROUTE = "home"
    const val CHAT_ROUTE = "chat/{conversationId}"
}

object SettingsRoutes {
    const val PIN_SETUP = "local_pin_setup"
    const val PIN_UNLOCK = "biometric_unlock"
    const val BIOMETRIC_UNLOCK = "biometric_unlock"
    const val DEVICE_TRANSFER = "device_transfer_receive"
    /** Settings is a tab of the home screen. */
    const val SETTINGS = MainConstants.HOME_ROUTE
}

/** Pops the back stack; a failure leaves it as it is. */
fun NavController.safePopBackStack(): Boolean =
    try {
        popBackStack()
    } catch (e: IllegalStateException) {
        false
    }

/** Navigates to [route]; an unknown route or a controller without a graph is ignored. */
fun NavController.safeNavigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
    SafeNavigation.navigateSafely(this, route, builder)
}

fun NavController.navigateBack() {
    safePopBackStack()
}

/**
 * Leaves the incoming call screen once [callId] is answered: the screen's answer step is its only
 * caller, and a decline goes through the screen's view model.
 */
fun NavController.declineCall(callId: String) {
    safePopBackStack()
}
