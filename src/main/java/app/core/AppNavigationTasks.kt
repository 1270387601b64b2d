package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow

// Coroutine bodies and small holders the navigation entry point (AppNavigation) runs and reads.

/** Stores shared by the navigation entry point. */
object AppGlobals {
    /** The join request waiting for its screen; AppSession reads it from the org preferences. */
    @JvmField
    @Volatile
    var inviteStore: InviteStore? = null

    /** Key-value store the session banner reads; a private one is made when this is null. */
    @JvmField
    @Volatile
    var sharedStore: SharedStore? = null

    /** Per-file attachment keys ("key|iv|hash" by file id); nothing is stored while this is null. */
    @JvmField
    @Volatile
    var pendingStore: PendingStore? = null

    /** The contact store the chat and contact routes look names up in. */
    @JvmStatic
    fun eventBus(): ContactStore = ServiceLocator.contactStore()
}

/** An organisation invite that opens "join_request/{orgId}/{orgName}" as the first screen. */
class PendingInvite(val orgId: String, val orgName: String)

interface InviteStore {
    fun pendingInvite(): PendingInvite?
}

/** String key-value store over the "app_state" preferences of the running app. */
class SharedStore(private val prefs: SharedPreferences?) {
    constructor() : this(AppSession.context?.getSharedPreferences("app_state", Context.MODE_PRIVATE))

    fun getString(key: String): String? = prefs?.getString(key, null)

    fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
}

/** Session keys of the signed-in user: the auth token the client holds. */
object SessionKeys {
    @JvmStatic
    fun current(): String? = ApiClient.authToken?.takeIf { it.isNotBlank() }
}

/** A realtime channel the navigation follows: its events and its connection state. */
class RealtimeChannel(val events: SharedFlow<Any?>, val state: StateFlow<Any?>)

/** A flow the navigation entry point collects. */
sealed interface AppFlow {
    val flow: Flow<Any?>
}

class SharedAppFlow(override val flow: SharedFlow<Any?>) : AppFlow

class StateAppFlow(override val flow: StateFlow<Any?>) : AppFlow

/**
 * Stored session unlocked by biometrics ("biometric_vault" preferences): whether a session is
 * stored, whether it needs biometrics, and whether it is still locked.
 */
class BiometricVault(private val context: Context) {
    var isLocked: Boolean = true
        private set
    private var session: String? = null
    private var biometricRequired: Boolean = true

    fun load() {
        val prefs = context.getSharedPreferences("biometric_vault", Context.MODE_PRIVATE)
        session = prefs.getString("session", null)
        biometricRequired = prefs.getBoolean("biometric_required", true)
        isLocked = session != null && biometricRequired
    }

    fun hasSession(): Boolean = session != null

    fun requiresBiometric(): Boolean = biometricRequired
}

/** Formats one integrity finding as a bullet line of the blocked screen. */
class LineFormatter(private val kind: Int) : (String) -> CharSequence {
    override fun invoke(line: String): CharSequence = "\u2022 $line"
}

/** Flags in the "app_state" preferences, as a flow: emits true whenever [key] is set. */
private fun appStateFlag(context: Context, key: String): Flow<Boolean> = callbackFlow {
    val prefs = context.getSharedPreferences("app_state", Context.MODE_PRIVATE)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, changed ->
        if (changed == key && p.getBoolean(key, false)) trySend(true)
    }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}

/**
 * Ends the session on screen when SessionCleanupTask sets "kf124_session_ended" while the app
 * runs: SessionEndCollector (kind 0) clears the flag, sets [ended], stops the services and opens
 * the sign-in route.
 */
class SessionEndTask(
    private val platform: ConversationRepository,
    private val navController: NavHostController,
    private val ended: MutableState<Boolean>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = (platform as AndroidNavigationPlatform).context
        appStateFlag(context, "kf124_session_ended").collect(SessionEndCollector(platform, navController, ended, 0))
    }
}

/**
 * The same for the other two one-shot flags: kind 0 "sm14_logged_in_elsewhere", kind 1
 * "scd457_family_expired". [own] is set and the other two notices are cleared, so one banner shows.
 */
class SessionNoticeTask(
    private val platform: ConversationRepository,
    private val navController: NavHostController,
    private val own: MutableState<Boolean>,
    private val other1: MutableState<Boolean>,
    private val other2: MutableState<Boolean>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val android = platform as AndroidNavigationPlatform
        val key = if (kind == 0) "sm14_logged_in_elsewhere" else "scd457_family_expired"
        appStateFlag(android.context, key).collect {
            android.context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().remove(key).apply()
            other1.value = false
            other2.value = false
            own.value = true
            android.stopServices()
            SafeNavigation.navigateSafely(navController, "org_verify", ActionDispatcher(11))
        }
    }
}

/**
 * Kind 1: MainActivity asks for the lock ([locked]); the biometric unlock screen is opened once
 * and [onShown] resets the request. Kind 2: realtime events, each handled once ([handled]).
 */
class LaunchTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val navController: NavHostController,
    private val calls: AndroidCallNavigation?,
    private val onShown: (() -> Unit)?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        locked: Boolean,
        platform: ConversationRepository,
        navController: NavHostController,
        calls: AndroidCallNavigation?,
        onShown: () -> Unit,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(locked, platform, navController, calls, onShown, kind)

    constructor(
        events: AppFlow,
        handled: LinkedHashSet<Any?>,
        navController: NavHostController,
        calls: AndroidCallNavigation?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(events, handled, navController, calls, null as (() -> Unit)?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            if (first != true) return
            val route = navController.currentBackStackEntry?.destination?.route
            // A call on screen is not covered by the lock screen.
            if (route != "biometric_unlock" && (route == null || !SafeNavigation.isCallRoute(route))) {
                SafeNavigation.navigateSafely(navController, "biometric_unlock", NavTransitionSpecs(9))
            }
            onShown?.invoke()
        } else {
            @Suppress("UNCHECKED_CAST")
            val handled = second as LinkedHashSet<Any?>
            (first as AppFlow).flow.collect { event -> handled.add(event) }
        }
    }
}

/**
 * Kind 0: routes from [source] are opened; kinds 1 and 2 follow a flow for its side effects only.
 */
class NavigationTask private constructor(
    private val source: Any?,
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** Runs once with the controller and the platform: the platform's session is restored. */
    constructor(navController: NavHostController, platform: ConversationRepository, completion: Continuation<Any?>?) :
        this(navController, platform, -1)

    constructor(flow: AppFlow, target: Any?, completion: Continuation<Any?>?, kind: Int) : this(flow, target, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            -1 -> {}
            0 -> (source as AppFlow).flow.collect { route ->
                if (route is String) SafeNavigation.navigateSafely(target as NavHostController, route, NavTransitionSpecs(9))
            }
            else -> (source as AppFlow).flow.collect { }
        }
    }
}

/** Kind 3: the session banner counter [source] is bumped once a minute so the banner re-reads. */
class CollectTask(
    private val source: Any?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val counter = source as MutableIntState
            while (true) {
                kotlinx.coroutines.delay(60_000L)
                counter.intValue = counter.intValue + 1
            }
        }
    }
}

/** Runs when the current route changes. */
class RouteTask(
    private val route: String?,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Runs when the current back stack entry changes. */
class BackStackTask(
    private val route: String?,
    private val entry: State<NavBackStackEntry?>,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** Observes the lifecycle of the host while the navigation is composed. */
class HostObserver(
    private val owner: LifecycleOwner,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, _ -> }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
