package app.core

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Callbacks the platform's routes get: invoked, it leaves the OEM restriction guide for the
 * default route; [onSetupComplete] leaves device setup for the local PIN setup above that default
 * route (all the sign-in steps dropped, org_verify or a pending join request first), to which its
 * finish returns; [resetTotp] asks the server to reset the account's one-time-code secret.
 */
class AppNavigationCallbacks(
    private val helper: NavHostController,
    private val repository: ConversationRepository,
) : () -> Unit {
    override fun invoke() {
        helper.navigate(resolveDefaultRoute(repository), AppConfigurator(11) as NavOptionsBuilder.() -> Unit)
    }

    fun onSetupComplete(navController: NavHostController) {
        navController.navigate(resolveDefaultRoute(repository)) { popUpTo(navController.graph.id) { inclusive = true } }
        navController.navigate(SettingsRoutes.PIN_SETUP)
    }

    suspend fun resetTotp() {
        ApiClient.resetTotp()
    }
}
