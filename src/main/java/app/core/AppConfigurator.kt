/*
 * Configures several unrelated receivers through one function object. The byte given at
 * construction picks a branch, and that branch casts the argument to the type it expects and
 * changes it, so a wrong pairing fails with a ClassCastException. The branches cover Ktor client
 * setup, JSON content negotiation, Compose semantics, text formatting, queuing an organization
 * re-verification, navigation back-stack options and a navigation argument. Branch 2 builds on
 * branch 4 by creating a second instance as its content negotiation block. Only branch 7 returns
 * something other than Unit.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.launch
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * routeId is read as an Int: values 0 to 28 have their own branches, and every other value,
 * including negative bytes, falls through to the navigation argument branch.
 */
class AppConfigurator(private val routeId: Byte) : Function1<Any?, Any?> {
    override fun invoke(config: Any?): Any? {
        when (routeId.toInt()) {
            0 -> {
                val timeoutConfig = config as HttpTimeoutConfig
                // 20000L milliseconds caps each request at 20 seconds; this branch leaves the
                // connect and socket timeouts as they are.
                timeoutConfig.requestTimeoutMillis = 20000L
            }
            1 -> {
                val httpClientConfig = config as HttpClientConfig<*>
                // Only the plugin is chosen here; its settings come from the MultiFunction
                // instance passed as the block.
                httpClientConfig.install(ContentNegotiation, MultiFunction(25) as ContentNegotiationConfig.() -> Unit)
            }
            2 -> {
                val httpClientConfig = config as HttpClientConfig<*>
                // A nested AppConfigurator(4) supplies the negotiation block, so this client uses
                // ApiClient.json2 for JSON. WebSockets and HttpTimeout are installed with their
                // default settings.
                httpClientConfig.install(ContentNegotiation, AppConfigurator(4) as ContentNegotiationConfig.() -> Unit)
                httpClientConfig.install(WebSockets)
                httpClientConfig.install(HttpTimeout)
            }
            3 -> {
                val httpClientConfig = config as HttpClientConfig<*>
                httpClientConfig.install(ContentNegotiation, MultiFunction(26) as ContentNegotiationConfig.() -> Unit)
            }
            4 -> {
                val contentNegotiationConfig = config as ContentNegotiationConfig
                contentNegotiationConfig.json(ApiClient.json2)
            }
            5 -> {
                // The cast still checks the receiver type, but no semantics property is set on it.
                return (config as SemanticsPropertyReceiver).let { Unit }
            }
            6 -> {
                return (config as SemanticsPropertyReceiver).let { Unit }
            }
            7 -> {
                val id = config as String
                // For example, "ab" becomes the bullet character, a space, then "ab".
                return "\u2022 ${id}"
            }
            8 -> {
                val orgId = config as String
                // Blank or whitespace-only ids are ignored, so nothing is queued or launched for
                // them.
                if (orgId.isNotBlank()) {
                    // The collection is replaced with a new one that includes the id instead of
                    // being changed in place. This happens before the launch, so the id is already
                    // pending when SuspendAction starts.
                    ServiceLocator.pendingReverifyOrgIds.value = ServiceLocator.pendingReverifyOrgIds.value + orgId
                    ServiceLocator.applicationScope().launch(block = SuspendAction(orgId, null, 22))
                }
            }
            9 -> {
                val dest = config as NavOptionsBuilder
                // popUpTo matches this string against the registered route template. inclusive =
                // true also removes the named destination itself, and saveState = false discards
                // the state of the popped entries.
                dest.popUpTo("local_pin_setup") {
                    inclusive = true
                    saveState = false
                }
            }
            10 -> {
                val dest = config as NavOptionsBuilder
                // inclusive = false keeps home on the stack. launchSingleTop reuses the
                // destination when it is already on top instead of stacking a copy.
                dest.popUpTo("home") {
                    inclusive = false
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            11 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("oem_restriction") {
                    inclusive = true
                    saveState = false
                }
            }
            12 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("org_verify") {
                    inclusive = true
                    saveState = false
                }
            }
            13 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("video_call/{callId}") {
                    inclusive = true
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            // Branches 10, 14, 22, 23 and 26 apply identical back-stack options.
            14 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("home") {
                    inclusive = false
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            15 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("org_verify") {
                    inclusive = true
                    saveState = false
                }
            }
            16 -> {
                val dest = config as NavOptionsBuilder
                // The string must equal the registered template exactly, query part and
                // placeholders included.
                dest.popUpTo("device_setup/{orgId}/{orgName}?displayName={displayName}&preAssignedId={preAssignedId}") {
                    inclusive = true
                    saveState = false
                }
            }
            // Only single-top is set here; nothing is popped from the back stack. Branches 20 and
            // 21 do the same.
            17 -> {
                val dest = config as NavOptionsBuilder
                dest.launchSingleTop = true
            }
            18 -> {
                val dest = config as NavOptionsBuilder
                // Pops by destination id instead of by route. inclusive = true removes that
                // destination as well. Branch 24 is identical.
                dest.popUpTo(0) {
                    inclusive = true
                    saveState = false
                }
            }
            19 -> {
                val dest = config as NavOptionsBuilder
                // The route template includes the optional reauth query argument, so it has to be
                // written out in full.
                dest.popUpTo("login_with_id/{orgId}/{orgName}?reauth={reauth}") {
                    inclusive = true
                    saveState = false
                }
            }
            20 -> {
                val dest = config as NavOptionsBuilder
                dest.launchSingleTop = true
            }
            21 -> {
                val dest = config as NavOptionsBuilder
                dest.launchSingleTop = true
            }
            22 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("home") {
                    inclusive = false
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            23 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("home") {
                    inclusive = false
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            24 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo(0) {
                    inclusive = true
                    saveState = false
                }
            }
            25 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("org_verify") {
                    inclusive = true
                    saveState = false
                }
            }
            26 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("home") {
                    inclusive = false
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            27 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("incoming_call/{callId}") {
                    inclusive = true
                    saveState = false
                }
                dest.launchSingleTop = true
            }
            // Same pop as branch 27, but without launchSingleTop.
            28 -> {
                val dest = config as NavOptionsBuilder
                dest.popUpTo("incoming_call/{callId}") {
                    inclusive = true
                    saveState = false
                }
            }
            else -> {
                // A nullable string argument whose default is null.
                val state = config as NavArgumentBuilder
                val result = NavType.StringType
                state.type = result
                state.nullable = true
                // Assigning defaultValue, even to null, marks the argument as having a default, so
                // a route may leave it out.
                state.defaultValue = null
            }
        }
        // Every branch that does not return early ends here with Unit.
        return Unit
    }
}
