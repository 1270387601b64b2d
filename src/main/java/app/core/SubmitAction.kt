/*
 * Runs one of nine suspend bodies that screen effects launch, chosen by a kind byte that each
 * constructor fixes, and hands the work's results back through the Compose state holders and
 * callbacks passed in. Every constructor packs its arguments into five untyped slots plus a flag.
 * invoke then casts the slots back to the types that kind expects and calls the matching private
 * body. The bodies cover update text, list scrolling, the call permission requests, member
 * removal, link safety verdicts, SSO login, organization settings, recovery email saving and
 * leaving a group call.
 */
package app.core

import org.jetbrains.compose.resources.getString
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welrotra.domain.model.GroupMember
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies launched from screen effects. [kind] selects the body; the slots hold
 * the values each constructor captured, in constructor order.
 */
internal class SubmitAction private constructor(
    private val kind: Byte,
    private var first: Any?,
    private var second: Any?,
    private var third: Any? = null,
    private var fourth: Any? = null,
    private var fifth: Any? = null,
    private val flag: Boolean = false,
) {
    /**
     * Generic form where the caller supplies the kind. It is the only way to build kinds 5, 6 and
     * 7, which have no constructor of their own. The flag stays false.
     */
    constructor(
        first: Any?,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: Any?,
        kind: Byte,
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Kind 0. The slots hold fallback, skip, info and text in that order.
     */
    constructor(
        fallback: String,
        skip: MutableState<Boolean>,
        info: State<VersionInfo?>,
        text: MutableState<String>,
    ) : this(0, fallback, skip, info, text)

    /**
     * Kind 1. All five slots are used, with pendingCount in the fifth.
     */
    constructor(
        lastCount: MutableIntState,
        listState: LazyListState,
        items: State<List<*>>,
        holdScroll: State<Boolean>,
        pendingCount: MutableIntState,
    ) : this(1, lastCount, listState, items, holdScroll, pendingCount)

    /**
     * Kind 2. The slot order differs from the parameter order: onSecond goes to the third slot,
     * the two done flags to the fourth and fifth, and runSecond becomes the flag.
     */
    constructor(
        host: CallHost,
        onFirst: (Any?) -> Unit,
        runSecond: Boolean,
        onSecond: (Any?) -> Unit,
        firstDone: MutableState<Boolean>,
        secondDone: MutableState<Boolean>,
    ) : this(2, host, onFirst, onSecond, firstDone, secondDone, runSecond)

    /**
     * Kind 3. The error holder lands in the fifth slot.
     */
    constructor(
        groupId: String,
        member: GroupMember,
        onDone: (String) -> Unit,
        members: MutableState<List<GroupMember>>,
        error: MutableState<String?>,
    ) : this(3, groupId, member, onDone, members, error)

    /**
     * Kind 4. The fourth and fifth slots stay null.
     */
    constructor(
        target: ExtractedLink,
        verdict: MutableState<SafetyResult>,
        loading: MutableState<Boolean>,
    ) : this(4, target, verdict, loading)

    /**
     * Kind 8. No case matches 8, so it reaches the else branch, as does any kind outside 0 to 7.
     */
    constructor(
        callManager: CallManager,
        callId: String,
        userId: String,
        peerId: String,
    ) : this(8, callManager, callId, userId, peerId)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> loadUpdateText(
            first as String,
            second as MutableState<Boolean>,
            third as State<VersionInfo?>,
            fourth as MutableState<String>,
        )
        1 -> scrollToNewItems(
            first as MutableIntState,
            second as LazyListState,
            third as State<List<*>>,
            fourth as State<Boolean>,
            fifth as MutableIntState,
        )
        2 -> Unit.also {
            // The host is the call permission gate: request 1 asks for the microphone, request 2
            // for the camera.
            val host = first as CallHost
            if (!(fourth as MutableState<Boolean>).value) host.request(1, second as (Any?) -> Unit)
            // The camera is asked for only when runSecond was true and it is not already done.
            if (flag && !(fifth as MutableState<Boolean>).value) host.request(2, third as (Any?) -> Unit)
        }
        3 -> removeMember(
            first as String,
            second as GroupMember,
            third as (String) -> Unit,
            fourth as MutableState<List<GroupMember>>,
            fifth as MutableState<String?>,
        )
        4 -> evaluateUrlVerdict(
            first as ExtractedLink,
            second as MutableState<SafetyResult>,
            third as MutableState<Boolean>,
        )
        5 -> launchSsoLogin(
            first as String,
            second as MutableState<Boolean>,
            third as MutableState<String?>,
            fourth as MutableState<Boolean>,
            fifth as String,
        )
        6 -> loadOrgSettings(
            first as SessionProvider?,
            second as MutableState<Any?>,
            third as MutableState<Boolean>,
            fourth as MutableState<Boolean>,
            fifth as MutableState<String?>,
        )
        7 -> registerRecoveryEmailOnLaunch(
            first as ServiceLocator,
            second as MutableState<String>,
            third as MutableState<String>,
            fourth as MutableState<Boolean>,
            fifth as MutableState<Boolean>,
        )

        else -> leaveGroupCall(
            first as CallManager,
            second as String,
            third as String,
            fourth as String,
        )
    }

    /**
     * Sets the label only when skip is false. With no version info it uses the fallback. Otherwise
     * it formats the version label with latestVersion, and a null lookup result also falls back.
     */
    private suspend fun loadUpdateText(
        fallback: String,
        skip: MutableState<Boolean>,
        infoState: State<VersionInfo?>,
        textState: MutableState<String>,
    ) {
        if (skip.value) {
            return
        }
        val info = infoState.value
        if (info == null) {
            textState.value = fallback
            return
        }
        val template = getString(
            AboutStrings.versionLabel.value,
            info.latestVersion
        )
        textState.value = template ?: fallback
    }

    /**
     * Compares the list size with the last seen count. With lastCount 10 and 13 items, addedCount
     * is 3 and lastCount becomes 13. Under holdScroll those 3 go to pendingCount; otherwise the
     * list animates to the top. A shrink such as 13 to 11 gives -2 and always scrolls. An empty
     * list changes nothing, including lastCount.
     */
    private suspend fun scrollToNewItems(
        lastCount: MutableIntState,
        scrollState: LazyListState,
        items: State<List<*>>,
        holdScroll: State<Boolean>,
        pendingCount: MutableIntState,
    ) {
        if (items.value.isNotEmpty()) {
            val addedCount = items.value.size - lastCount.intValue
            lastCount.intValue = items.value.size
            if (holdScroll.value && addedCount > 0) {
                // The user is not at the top: count the new items instead of jumping to them
                pendingCount.intValue += addedCount
            } else {
                scrollState.animateScrollToItem(0)
            }
        }
    }

    /**
     * A blank groupId skips the server call and only reports the user back through onDone.
     * Otherwise a successful removal filters that userId out of the list, and a failure stores the
     * exception message. onDone runs in both cases.
     */
    private suspend fun removeMember(
        groupId: String,
        member: GroupMember,
        onDone: (String) -> Unit,
        memberList: MutableState<List<GroupMember>>,
        error: MutableState<String?>,
    ) {
        val userId = member.userId
        if (groupId.isBlank()) {
            onDone(userId)
            return
        }
        val response = ApiClient.removeMember(groupId, userId)
        if (!response.isFailure) {
            memberList.value = memberList.value.filter { item -> item.userId != userId }
        }
        response.exceptionOrNull()?.let { ex ->
            error.value = ex.message
        }
        onDone(userId)
    }

    private suspend fun evaluateUrlVerdict(
        target: ExtractedLink,
        verdictState: MutableState<SafetyResult>,
        loading: MutableState<Boolean>,
    ) {
        // runCatching turns any thrown exception into a failure, so the previous verdict stays.
        val result = runCatching { UrlSafetyChecker.inspect(target, LinkPreviewFetcher.loadPolicy(), NotChecked) }
        // On failure the previous verdict stays
        verdictState.value = result.getOrDefault(verdictState.value)
        loading.value = false
        val verdict = verdictState.value
        val level = verdict.verdict
        // && binds tighter than ||. The event fires for BLOCKED, or for DANGEROUS when
        // canOpenAnyway is false. The eventId then reads, for example, "verdict=blocked".
        if (level == ThreatVerdict.DANGEROUS && !verdict.canOpenAnyway || level == ThreatVerdict.BLOCKED) {
            EventUploader.trackEvent(
                "DANGEROUS_LINK_BLOCKED",
                "blocked",
                SecurityPolicies.allowOpenDangerousLinks,
                eventId = "verdict=" + level.name.lowercase()
            )
        }
    }

    /**
     * On success with no tracked activity, loading stops and the fallback message is shown. With
     * an activity, isBrowserOpen is set first. The Custom Tab opens only if the weakly held
     * activity still exists, and isLoading is left as it was.
     */
    private suspend fun launchSsoLogin(
        fallbackMsg: String,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isBrowserOpen: MutableState<Boolean>,
        networkMsg: String,
    ) {
        ApiClient.startSso().fold(
            onSuccess = { session ->
                val url = session.url
                val activityRef = ActivityTracker.current
                if (activityRef == null) {
                    isLoading.value = false
                    errorMessage.value = fallbackMsg
                } else {
                    isBrowserOpen.value = true
                    val context = activityRef.activity.get()
                    if (context != null) {
                        CustomTabsIntent.Builder()
                            .setShowTitle(true)
                            .build()
                            .also { builtIntent ->
                                builtIntent.intent.data = Uri.parse(url)
                                context.startActivity(builtIntent.intent, builtIntent.startAnimationBundle)
                            }
                    }
                }
            },
            onFailure = { errorMsg ->
                isLoading.value = false
                errorMessage.value = if (errorMsg is IOException) {
                    networkMsg
                } else {
                    errorMsg.message ?: fallbackMsg
                }
            }
        )
    }

    private suspend fun loadOrgSettings(
        sessionProvider: SessionProvider?,
        settingsState: MutableState<Any?>,
        allowOrgSelection: MutableState<Boolean>,
        skip: MutableState<Boolean>,
        orgIdState: MutableState<String?>,
    ) {
        // The defaults are applied before the skip check, so they hold even when skip is true or
        // the fetch yields nothing.
        settingsState.value = OrgPolicy.settingsFrom(null)
        // allowOrgSelection resolves in order: the flag from the given source, then from the
        // current overrides map, then true.
        allowOrgSelection.value = OrgPolicy.flag("allowOrgSelection", null)
            ?: OrgPolicy.flag("allowOrgSelection", FlagOverrides.current()?.toMap())
            ?: true
        if (skip.value) {
            return
        }
        // An org id already in state wins over the session provider's current org.
        val orgId = orgIdState.value
            ?: (sessionProvider as DefaultSessionProvider?)?.currentOrg()?.id
        if (orgId == null || orgId.isBlank()) {
            return
        }
        val policy = OrgPolicy.fetch(orgId)
        if (policy != null) {
            settingsState.value = OrgPolicy.settingsFrom(policy)
            allowOrgSelection.value = OrgPolicy.flag("allowOrgSelection", policy)
                ?: OrgPolicy.flag("allowOrgSelection", FlagOverrides.current()?.toMap())
                ?: true
        }
    }

    private suspend fun registerRecoveryEmailOnLaunch(
        serviceLocator: ServiceLocator,
        email: MutableState<String>,
        emailedAddress: MutableState<String>,
        userHasEmail: MutableState<Boolean>,
        shouldStartResendTimer: MutableState<Boolean>,
    ) {
        // The address is trimmed each time it is used. The same trimmed value is registered, saved
        // under "recovery_email" and shown as the emailed address.
        ApiClient.registerRecoveryEmail(email.value.trim())
        val trimmed = email.value.trim()
        (serviceLocator.storeHolder as AppContainer).sessionManager.prefs.edit().putString("recovery_email", trimmed).apply()
        emailedAddress.value = email.value.trim()
        userHasEmail.value = false
        shouldStartResendTimer.value = false
    }

    private suspend fun leaveGroupCall(
        callManager: CallManager,
        callId: String,
        userId: String,
        peerId: String,
    ) {
        val result = runCatching {
            // Builds a GROUP_CALL_LEAVE message with a fresh id, addressed to peerId. runCatching
            // keeps a failing send from escaping the coroutine.
            val message = SignalingMessage(SignalingMessageFactory().newId(), callId, userId, peerId, SignalType.GROUP_CALL_LEAVE, null, null, null, null, 0)
            callManager.sendSignal(message, peerId)
        }
        result.exceptionOrNull()?.message
    }
}
