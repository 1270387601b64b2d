/*
 * Stores the request nonce in ServiceLocator.pendingNonce, then navigates to a route chosen by
 * variant. Variant 0 opens the device setup URL from FeatureRouter with extra nav options, 1 opens
 * login_with_id, and any other value opens join_request.
 */
package app.core

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import io.ktor.http.encodeURLParameter

class LoginRequestHandler(
    private val navController: NavController,
    private val variant: Byte
) : (String, String, String) -> Unit {

    override fun invoke(userId: String, deviceId: String, nonce: String) {
        when (variant.toInt()) {
            0 -> {
                ServiceLocator.pendingNonce = nonce
                val url = FeatureRouter.buildDeviceSetupUrl(userId, deviceId)
                navController.navigate(url, AppConfigurator(25) as NavOptionsBuilder.() -> Unit)
            }
            1 -> {
                ServiceLocator.pendingNonce = nonce
                // Both ids are URL-encoded so that a slash or space in them cannot split or break
                // the route path.
                navController.navigate(
                    "login_with_id/" + userId.encodeURLParameter() + "/" + deviceId.encodeURLParameter()
                )
            }
            else -> {
                ServiceLocator.pendingNonce = nonce
                navController.navigate(
                    "join_request/" + userId.encodeURLParameter() + "/" + deviceId.encodeURLParameter()
                )
            }
        }
    }
}
