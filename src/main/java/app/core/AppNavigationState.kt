package app.core

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

// State the navigation host and its routes share: the session-expiry banner store and actions,
// the route scope local and the onboarding finish action.

/**
 * Store of the session-expiry banner: per organisation, "scd457.session_banner.dismissed.<org>"
 * ("1" once dismissed) and the snooze time under [sessionKey].
 */
class ScreenState(@JvmField val preferences: SharedStore) {
    companion object {
        @JvmStatic
        fun sessionKey(orgId: String): String = "scd457.session_banner.snoozed_until.$orgId"

        @JvmStatic
        fun dismissedKey(orgId: String): String = "scd457.session_banner.dismissed.$orgId"
    }
}

/** The banner shown in the last 48 hours of a signed-in organisation session. */
class SessionExpiryInfo(
    @JvmField val orgId: String?,
    @JvmField val expiresAt: Long,
    /** Whole days left, at least 1. */
    @JvmField val daysLeft: Int,
)

/**
 * Banner actions: kind 0 dismisses the banner for this organisation, kind 1 snoozes it for a day.
 * Both bump [refresh] so the banner is read again.
 */
class SessionExpiryAction(
    private val store: ScreenState,
    private val info: SessionExpiryInfo,
    private val refresh: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val orgId = info.orgId
        if (!orgId.isNullOrEmpty()) {
            if (kind == 0) {
                store.preferences.putString(ScreenState.dismissedKey(orgId), "1")
            } else {
                val until = System.currentTimeMillis() + 24L * 60L * 60L * 1000L
                store.preferences.putString(ScreenState.sessionKey(orgId), until.toString())
            }
        }
        refresh.intValue = refresh.intValue + 1
    }
}

/** The shared-transition scope and then each route's animated content scope, for the screens. */
val LocalRouteProvider = staticCompositionLocalOf<Any?> { null }

/** Root modifiers of the navigation layout. */
fun Modifier.rootStyle(): Modifier = this

fun Modifier.rootBehavior(): Modifier = this

/**
 * Onboarding's finish action: the install is marked onboarded ("onboarding_done" in "app_state")
 * and the default start route replaces onboarding.
 */
class OnboardingFinish(
    private val platform: ConversationRepository,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (platform as AndroidNavigationPlatform).context
            .getSharedPreferences("app_state", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_done", true).apply()
        navController.navigate(Routes.defaultStart()) {
            popUpTo("onboarding") { inclusive = true }
        }
    }
}

/** A route argument as text: a missing argument is empty. */
fun sanitizeText(value: String?): String = value.orEmpty()

/**
 * Sign-in success on the fixed-organisation form: the three notice flags are cleared and the
 * default route replaces the sign-in route.
 */
class StateAction2(
    private val repository: ConversationRepository,
    private val helper: NavHostController,
    private val sessionExpired: MutableState<Boolean>,
    private val loggedInElsewhere: MutableState<Boolean>,
    private val familyAccountExpired: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        sessionExpired.value = false
        loggedInElsewhere.value = false
        familyAccountExpired.value = false
        helper.navigate(resolveDefaultRoute(repository), AppConfigurator(12) as androidx.navigation.NavOptionsBuilder.() -> Unit)
    }
}

/** This string with [prefix] in front, unless it already starts with it. */
fun String.prefixedWith(prefix: String): String = if (startsWith(prefix)) this else prefix + this

/** The version name of this build; empty before the build config is installed. */
fun getAppVersion(): String = AppConfigHolder.config?.appVersionName.orEmpty()
