/*
 * Holds the app's process-wide session state as a singleton: service references, in-memory caches,
 * policy settings and the background jobs that persist them. initialize wires the session manager
 * and the ApiClient and ServiceLocator hooks once, reloads the saved server configuration on every
 * call, and then launches startup work. restoreState reads persisted contacts, messages, call
 * history, groups and the policy bundle back into the in-memory stores, and turns an old
 * single-blob message store into per-conversation keys. The persist jobs share one IO scope; each
 * restart cancels the previous job of its kind, and jobsDisabled gates all of them. clearAllData
 * wipes each store in its own try block, so one failing step does not stop the later ones.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.welrotra.android.security.AndroidIntegrityService
import com.welrotra.android.security.AppLockManager
import com.welrotra.android.service.LocationTrackingService
import com.welrotra.crypto.keys.KeyManager
import com.welrotra.crypto.mls.MLSGroupManager
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object AppSession {

    init {
        // Runs once, on the first access to AppSession, so ServiceLocator has its account and
        // device providers before any other member is used.
        ServiceLocator.accountProvider = StringProvider(21)
        ServiceLocator.deviceProvider = StringProvider(25)
    }

    var appLockManager: AppLockManager? = null
    @JvmField var keyManager: KeyManager? = null
    @JvmField var sqlCipherStore: SqlCipherSignalStore? = null
    @JvmField var database: DatabaseKeyStore? = null
    @JvmField var libsignalManager: LibsignalProtocolManager? = null
    @JvmField var callManager: CallManager? = null

    /** Where relayed call signals go: the call manager, once it is set. */
    val callSignalRepository: CallManager? get() = callManager
    var senderKeyStore: SharedPrefsSenderKeyStore? = null
    @JvmField var context: Context? = null
    @JvmField var prefs: SessionManager? = null

    /** Where sign-in keeps the session: the SessionManager, once initialize has run. */
    val sessionStore: SessionStore? get() = prefs?.let { SessionManagerStore(it) }

    /** The signed-in identity a silent re-login updates (ApiClient's org, user and device ids); null before initialize. */
    val session: SignedInSession? get() = prefs?.let { SignedInSession(SessionIdentity()) }

    /** Told around the end of each sign-in; none is set by default. */
    @JvmField var loginListener: LoginListener? = null

    /** First-PIN setup and recovery-code reset. */
    @JvmField var credentialService: CredentialService? = ApiCredentialService

    /** The platform name a saved session records. */
    const val platformName: String = "android"

    @Volatile var started: Boolean = false
        private set
    @Volatile var ready: Boolean = false
        private set

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its sibling jobs.
     * Dispatchers.IO suits the blocking preference and database writes these jobs do.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * isAllowedPolicyValue reads this set. A policy value whose recorded source is anything else,
     * or missing, is never copied into preferences.
     */
    val reservedKeys = setOf("system", "org", "group")

    @Volatile var items: List<Any?> = emptyList()

    val useMlsForGroups: Boolean = true

    val appScope: CoroutineScope get() = scope

    /** Status of the current call: the call manager's active call ([followCalls]), ENDED when there is none. */
    val callStatus = MutableStateFlow<CallStatus?>(null)

    @JvmStatic
    fun followCalls(manager: CallManager) {
        // Each call starts another collector that lives as long as scope does, so calling twice
        // leaves two collectors writing the same value. A null active call maps to ENDED, so
        // callStatus is null only until the first emission.
        scope.launch { manager.activeCall.collect { callStatus.value = it?.status ?: CallStatus.ENDED } }
    }

    /** "light", "dark" or "system" (follow the device). */
    val themeMode = MutableStateFlow("system")

    val fontScale = MutableStateFlow(1.0f)

    /**
     * Reads the raw preference keys directly. Both values are null before initialize and when
     * nothing has been saved under those keys.
     */
    val savedUserId: String? get() = prefs?.getPrefs()?.getString("user_id", null)

    val savedDeviceId: String? get() = prefs?.getPrefs()?.getString("device_id", null)

    /**
     * Returns the live groupCache instance, not a copy, so writes through groups change the cache
     * itself.
     */
    val groups: ConcurrentHashMap<String, GroupInfo> get() = groupCache

    val chatStore: ChatRepository get() = getMessageRepo()

    fun getMessageStore(): ChatRepository = getMessageRepo()

    /** The application context; null until initialize runs. */
    val host: Context? get() = context

    /** The session manager; null until initialize runs. */
    val sessionManager: SessionManager? get() = prefs

    /** Saves the conversations on the persist job (BackgroundSyncTask kind 4). */
    fun persistChats() = restartLockJob()

    /** Saves the group cache on the persist job (BackgroundSyncTask kind 3). */
    /** Saves the group cache and tells the screens that read it ([GroupEvents.revision]). */
    fun persistGroups() {
        // When jobsDisabled is true, no save starts, but GroupEvents.bump still runs and readers
        // are still told.
        restartIdleJob()
        GroupEvents.bump()
    }

    @Volatile var enabled: Boolean = true

    /**
     * The MLS manager is built on the first read of value. clearAllData reads it, so a wipe
     * creates the manager if nothing has used it yet.
     */
    @JvmField val lazyMlsManager: Lazy<MLSGroupManager> = lazy(StringProvider(26) as () -> MLSGroupManager)

    /**
     * Keyed by group id. It is a ConcurrentHashMap because restoreState, the background jobs and
     * callers on other threads all read and write it. restoreState merges into it and clearAllData
     * empties it.
     */
    val groupCache = ConcurrentHashMap<String, GroupInfo>()

    /** Groups this user left or was removed from in this process (GroupSystemEvents.clearGroupState). */
    val leftGroups: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Checks only the in-process leftGroups set. This object neither saves nor restores that set,
     * so it starts empty in each process.
     */
    fun wasGroupLeft(groupId: String): Boolean = groupId in leftGroups

    /**
     * Starts true, so restartLockJob, restartIdleJob and restartSyncJob do nothing and restartJobs
     * skips scheduling until something sets it to false.
     */
    @JvmField @Volatile var jobsDisabled: Boolean = true

    /**
     * Holds one Deferred per key. computeIfAbsent makes concurrent callers for the same key share
     * a single Deferred. Entries are never removed here, so later calls for a key get the result
     * that was already computed.
     */
    val deferredByKey = ConcurrentHashMap<String, Deferred<Any?>>()

    /**
     * Each field keeps the most recently launched job of its kind, so a restart can cancel it
     * before replacing it.
     */
    @Volatile private var lockJob: Job? = null
    @Volatile private var idleJob: Job? = null
    @Volatile private var syncJob: Job? = null
    @Volatile private var pollJob: Job? = null

    /** The call-history persist job (BackgroundSyncTask kind 1) StringProvider kind 28 restarts. */
    @JvmField @Volatile var backgroundJob: Job? = null

    @JvmStatic
    fun initialize(context: Context) {
        // prefs is null only before the first initialize; clearAllData does not reset it. So the
        // hooks below are installed once, and later calls only redo the server-config fallback.
        val firstStart = prefs == null
        if (firstStart) {
            // The SessionManager gets the application context, which lives as long as the process
            // does.
            val sessionManager = SessionManager(context.applicationContext)
            prefs = sessionManager
            ServiceLocator.tokenStore = SessionTokenStore(sessionManager)
            ServiceLocator.pinListener = SessionPinListener(sessionManager)
            val deviceProfile = DeviceProfile(context.applicationContext)
            ApiClient.deviceProfileProvider = DeviceProfileHooks(deviceProfile, 4)
            ServiceLocator.sessionApi = SessionApiService(context)
            ServiceLocator.requestQueue = RequestQueues.shared
            ServiceLocator.orgPreferenceStore = prefs?.let { OrgPreferenceStore(it) }
            // A join request still waiting at the last start reopens its screen (AppNavigation's start route).
            AppGlobals.inviteStore = object : InviteStore {
                // Reads the pending join every time it is called, so it reflects the current
                // stored value, not the value at startup.
                override fun pendingInvite() = ServiceLocator.orgPreferenceStore?.getPendingJoin()?.let { PendingInvite(it.orgId, it.orgName) }
            }
            ServiceLocator.securityStore = prefs?.let { PrefsSecurityStore(it) }
            ServiceLocator.rateLimiter = prefs?.let { PrefsRateLimiter(it) }
            ServiceLocator.integrityService = AndroidIntegrityService(context.applicationContext)
            ServiceLocator.callServiceController = CallServiceController(context.applicationContext, 8)
            ServiceLocator.serviceWorkerController = ServiceReconnector(context.applicationContext, false)
            ApiClient.unauthorizedHandler = StringProvider(27)
            ApiClient.retryPolicy = ApiHooks(3)
            ApiClient.recoveryProvider = RecoveryProvider()
            ApiClient.networkStateProvider = ContextHooks(context, 0)
            ApiClient.appVersionProvider = ContextHooks(context, 1)
            ApiClient.deviceIdProvider = ContextHooks(context, 2)
            ApiClient.tokenProvider = StringProvider(22)
            ApiClient.refreshTokenProvider = StringProvider(23)
            ApiClient.logoutHandler = StringProvider(24)
        }
        try {
            // Fall back to the persisted server configuration when no base URL is set yet.
            if (ApiClient.baseUrl.isNullOrBlank()) {
                val saved = prefs?.loadServerConfig()
                if (saved != null && saved.baseUrl.isNotBlank()) {
                    ApiClient.baseUrl = saved.baseUrl
                    if (saved.fallbackUrl.isNotBlank()) {
                        ApiClient.fallbackUrl = saved.fallbackUrl
                    }
                    ApiClient.connectionMode = saved.connectionMode
                    val relayUrl = saved.relayUrl
                    ApiClient.relayUrl = if (relayUrl.isBlank()) null else relayUrl
                    ApiClient.relaySettings = saved.relaySettings
                }
            }
        } catch (_: Throwable) {
            // ignore
        }
        // Only the first call goes on to launch the startup initializer; later calls end after the
        // config fallback.
        if (!firstStart) {
            return
        }
        // Launched on the IO scope and not awaited, so initialize returns before startup work
        // finishes.
        scope.launch(block = AppStartupInitializer(context, null) as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic
    fun restoreState() {
        // Does nothing before initialize has created the SessionManager.
        val prefs = prefs ?: return
        val json = prefs.codec

        val contactsJson = prefs.getPrefs().getString("contacts_json", null)
        // A missing or malformed contacts_json gives an empty list. Each decoded contact is added
        // to the contact store one at a time.
        val contacts: List<Contact> = if (contactsJson != null) {
            try {
                json.decodeFromString(ListSerializer(Contact.serializer()), contactsJson)
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        for (contact in contacts) {
            ServiceLocator.contactStore().addContact(contact)
        }

        // These are the SessionManager's own mutable collections. Both branches below fill them in
        // place: the cache and checksums per decoded conversation, and loaded for every
        // conversation key seen.
        val checksums = prefs.messageHashes
        val cachedMessages = prefs.messageCache
        val loaded = prefs.dirtyConversations
        val legacyMessagesJson = prefs.getPrefs().getString("messages_json", null)
        val messagesByConversation: Map<String, List<Message>>
        // Legacy layout: every conversation stored together in one JSON map under messages_json.
        if (legacyMessagesJson != null) {
            messagesByConversation = try {
                json.decodeFromString(
                    MapSerializer(String.serializer(), ListSerializer(Message.serializer())),
                    legacyMessagesJson
                )
            } catch (e: Exception) {
                // The strict decode failed. A lenient pass ignores unknown keys and saves what it
                // can, one message at a time, so one bad message does not lose its whole
                // conversation.
                try {
                    val lenientJson = Json { ignoreUnknownKeys = true }
                    val root = lenientJson.parseToJsonElement(legacyMessagesJson)
                    val recovered = LinkedHashMap<String, List<Message>>()
                    if (root is JsonObject) {
                        for ((conversationId, element) in root) {
                            // Entries that are not arrays are skipped. A conversation whose
                            // messages all fail still gets an entry with an empty list.
                            val array = element as? JsonArray ?: continue
                            val messages = ArrayList<Message>()
                            for (item in array) {
                                val message = try {
                                    val fields = (item as? JsonObject)?.let { LinkedHashMap<String, JsonElement>(it) }
                                    if (fields == null) {
                                        null
                                    } else {
                                        // Older snapshots stored reaction counts; expand them into placeholder reactor lists.
                                        val reactions = fields["reactions"]
                                        // Only the first reaction value is checked to spot the old
                                        // format. For example, {"like": 3} becomes {"like":
                                        // ["unknown","unknown","unknown"]}, and a non-numeric
                                        // count becomes 1. A negative count makes the ArrayList
                                        // constructor throw, which drops that message.
                                        if (reactions is JsonObject && reactions.values.firstOrNull() is JsonPrimitive) {
                                            val converted = buildMap<String, JsonElement> {
                                                for ((emoji, countElement) in reactions) {
                                                    val count = (countElement as? JsonPrimitive)?.content?.toIntOrNull() ?: 1
                                                    val reactors = ArrayList<JsonElement>(count)
                                                    for (i in 0 until count) {
                                                        reactors.add(JsonPrimitive("unknown"))
                                                    }
                                                    put(emoji, JsonArray(reactors))
                                                }
                                            }
                                            fields["reactions"] = JsonObject(converted)
                                        }
                                        lenientJson.decodeFromJsonElement(Message.serializer(), JsonObject(fields))
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                                if (message != null) {
                                    messages.add(message)
                                }
                            }
                            recovered[conversationId] = messages
                        }
                    }
                    recovered
                } catch (e: Exception) {
                    // If the blob is not parseable JSON at all, nothing is recovered, and the blob
                    // is still removed below.
                    emptyMap()
                }
            }
            // Migrate path: rewrite into chunked storage and clear old blob.
            val editor = prefs.getPrefs().edit()
            for ((conversationId, messages) in messagesByConversation) {
                val encoded = json.encodeToString(ListSerializer(Message.serializer()), messages)
                editor.putString("messages_conv:$conversationId", encoded)
                cachedMessages[conversationId] = messages
                // Checksum: payload length in the high bits, mixed with its hash.
                checksums[conversationId] = (encoded.length.toLong() shl 32) xor encoded.hashCode().toLong()
                loaded.add(conversationId)
            }
            editor.remove("messages_json").apply()
            messagesByConversation.size
        } else {
            // Scan prefs entries that hold chunked message data.
            val restored = LinkedHashMap<String, List<Message>>()
            // Scans every preference entry. Only String values whose key has the messages_conv
            // prefix are treated as conversations.
            for ((key, value) in prefs.getPrefs().all) {
                if (key.startsWith("messages_conv:") && value is String) {
                    val conversationId = key.removePrefix("messages_conv:")
                    try {
                        val messages = json.decodeFromString(ListSerializer(Message.serializer()), value)
                        restored[conversationId] = messages
                        cachedMessages[conversationId] = messages
                        checksums[conversationId] = (value.length.toLong() shl 32) xor value.hashCode().toLong()
                        loaded.add(conversationId)
                    } catch (e: Exception) {
                        loaded.add(conversationId)
                    }
                }
            }
            messagesByConversation = restored
        }

        // Restore repositories from persisted snapshots; call signalling messages are skipped.
        for ((conversationId, messages) in messagesByConversation) {
            for (message in messages) {
                val body = (message.content as? MessageContent.Text)?.body
                // Only Text messages with this body prefix are skipped. Every other content type
                // is upserted.
                if (body != null && body.startsWith("__CALL_SIG__:")) {
                    continue
                }
                ServiceLocator.messageRepository().upsertMessage(conversationId, message)
            }
        }

        // Restore call history.
        val callsJson = prefs.getPrefs().getString("call_history_json", null)
        val calls: List<Call> = if (callsJson != null) {
            try {
                json.decodeFromString(ListSerializer(Call.serializer()), callsJson)
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
        // Keeps the first 100 entries in stored order. If callManager is not set yet, the decoded
        // history is not applied here.
        if (calls.isNotEmpty()) {
            val manager = callManager
            if (manager != null) {
                val capped = calls.take(100)
                manager._recentCalls.value = capped
            }
        }

        // Restore group metadata cache.
        var groupMap: Map<String, GroupInfoSnapshot> = emptyMap()
        val groupsJson = prefs.getPrefs().getString("groups_json", null)
        if (groupsJson != null) {
            try {
                groupMap = json.decodeFromString(MapSerializer(String.serializer(), GroupInfoSnapshot.serializer()), groupsJson)
            } catch (e: Exception) {
            }
        }
        // The map key is used only for lookup in the cache, while the restored GroupInfo takes its
        // groupId from the snapshot. Entries are merged into the existing cache; nothing already
        // there is removed.
        for ((id, rec) in groupMap) {
            groupCache[id] = GroupInfo(
                groupId = rec.groupId,
                name = rec.name,
                memberIds = rec.memberIds,
                creatorId = rec.creatorId,
                avatarFileId = rec.avatarFileId,
                description = rec.description,
                adminId = rec.adminId,
                epoch = rec.epoch
            )
        }

        // Restore the persisted policy bundle.
        try {
            val policyJson = prefs.getPrefs().getString("policy_bundle_json", null)
            if (policyJson != null) {
                // Uses the default Json instance, not prefs.codec, so an unknown key makes the
                // decode throw and the whole saved bundle is skipped.
                val bundle = Json.decodeFromString(PolicyBundle.Companion.serializer(), policyJson)
                // The bundle is published to FlagSourceProvider before its settings are copied
                // into preferences.
                FlagSourceProvider.state.value = bundle
                applyPolicyBundle(bundle)
                bundle.values.size
            }
        } catch (e: Exception) { e.message }
    }

    /**
     * Each setting is written in its own edit and apply. Because everything shares one try block,
     * an exception while reading one setting stops the settings after it from being written.
     */
    fun applyPolicyBundle(bundle: PolicyBundle) {
        val prefs = prefs ?: return
        try {
            if (isAllowedPolicyValue(bundle, SecurityPolicies.appLock.key)) {
                val appLockEnabled = bundle.getBoolean(SecurityPolicies.appLock)
                prefs.getPrefs().edit().putBoolean("app_lock_enabled", appLockEnabled).apply()
            }
            if (isAllowedPolicyValue(bundle, SecurityPolicies.autoLockTimeoutMs.key)) {
                val idleTimeoutMs = bundle.getLong(SecurityPolicies.autoLockTimeoutMs)
                prefs.getPrefs().edit().putLong("idle_timeout_ms", idleTimeoutMs).apply()
            }
            if (isAllowedPolicyValue(bundle, SecurityPolicies.showLastSeen.key)) {
                val showLastSeen = bundle.getBoolean(SecurityPolicies.showLastSeen)
                prefs.getPrefs().edit().putBoolean("show_last_seen", showLastSeen).apply()
            }
            if (isAllowedPolicyValue(bundle, SecurityPolicies.readReceipts.key)) {
                val readReceipts = bundle.getBoolean(SecurityPolicies.readReceipts)
                prefs.getPrefs().edit().putBoolean("read_receipts_enabled", readReceipts).apply()
            }
            if (isAllowedPolicyValue(bundle, SecurityPolicies.screenshotPrevention.key)) {
                val screenshotPrevention = bundle.getBoolean(SecurityPolicies.screenshotPrevention)
                prefs.getPrefs().edit().putBoolean("screenshot_prevention", screenshotPrevention).apply()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // A policy value applies only when its source is one of the reserved sources.
    fun isAllowedPolicyValue(bundle: PolicyBundle, key: String): Boolean {
        // A key missing from sources looks up null, which is not in reservedKeys, so the value is
        // not applied.
        return bundle.sources[key] in reservedKeys
    }

    /**
     * A null bundle only clears the published state; the stored policy_bundle_json and the
     * settings already written stay as they are. A non-null bundle is still applied when encoding
     * it fails.
     */
    fun savePolicyBundle(bundle: PolicyBundle?) {
        FlagSourceProvider.state.value = bundle
        if (bundle != null) {
            prefs?.let { pp ->
                try {
                    val json = Json.encodeToString(PolicyBundle.Companion.serializer(), bundle)
                    pp.getPrefs().edit().putString("policy_bundle_json", json).apply()
                } catch (e: Exception) { e.message }
            }
            applyPolicyBundle(bundle)
        }
    }

    /**
     * Waits for the lock, idle and sync jobs to finish; failures are ignored.
     */
    suspend fun awaitJobs() {
        // The joins run one after another, so this waits for all three jobs in turn. A null job is
        // skipped.
        try {
            lockJob?.join()
            idleJob?.join()
            syncJob?.join()
        } catch (e: Exception) {
            e.message
        }
    }

    @JvmStatic
    fun restartJobs() {
        // These two restarts check jobsDisabled themselves, so the early return below only skips
        // WorkManager scheduling. The sync job is not restarted here.
        restartLockJob()
        restartIdleJob()
        if (jobsDisabled) return
        // Key rotation and the wipe check run on WorkManager; a host without WorkManager skips them.
        try {
            context?.let { com.welrotra.android.service.BackgroundWork.schedule(it) }
        } catch (e: IllegalStateException) {
            e.message
        }
    }

    suspend fun warmUp() {
        // WarmUpTask runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO, WarmUpTask(2, null))
    }

    suspend fun getDeferredValue(key: String): Boolean {
        // The shared Deferred's result is cast to Boolean, so a non-Boolean result throws
        // ClassCastException here.
        val deferred = deferredByKey.computeIfAbsent(key, DeferredFactory(key, 1))
        return deferred.await() as Boolean
    }

    /** Refreshes group [groupId] from the server through the shared per-group Deferred. */
    suspend fun refreshGroup(groupId: String): Boolean = getDeferredValue(groupId)

    fun restartSyncJob() {
        try {
            if (jobsDisabled) return
            // Cancellation is cooperative, so the old sync job may still be finishing while the
            // new one starts.
            syncJob?.cancel()
            syncJob = scope.launch(block = BackgroundSyncTask(2, null, 2))
        } catch (e: Exception) {
            // best-effort only
        }
    }

    fun restartLockJob() {
        if (jobsDisabled) return
        lockJob?.cancel()
        lockJob = scope.launch(block = BackgroundSyncTask(2, null, 4))
    }

    fun restartIdleJob() {
        if (jobsDisabled) return
        idleJob?.cancel()
        idleJob = scope.launch(block = BackgroundSyncTask(2, null, 3))
    }

    @Throws(IOException::class)
    suspend fun ensureSignalIdentity() {
        // Without a key manager nothing happens, not even the signed-prekey check.
        val localKeyManager = keyManager ?: return
        // A key pair is generated only when none exists, so repeated calls keep the existing
        // identity.
        if (localKeyManager.getSignalIdentityKeyPair() == null) {
            localKeyManager.generateSignalIdentityKeyPair()
        }
        val protocolManager = libsignalManager
        // Returns early when a signed prekey already exists. Otherwise task kind 0 is launched,
        // and this function returns without waiting for it.
        if (protocolManager != null && protocolManager.hasSignedPreKey()) {
            return
        }
        scope.launch(block = BackgroundSyncTask(2, null, 0))
    }

    @JvmStatic
    fun clearAllData() {
        // Clear database data
        try {
            // Deleting with a null where clause removes every row from the table.
            database?.writableDatabase?.delete("messages", null, null)
        } catch (e: Exception) {
            // best-effort
        }
        try {
            database?.writableDatabase?.delete("contacts", null, null)
        } catch (e: Exception) {
            // best-effort
        }
        try {
            database?.clearSignalData()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear sender keys
        try {
            senderKeyStore?.clearAll()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear cached page frames and their index
        try {
            val frameCache = ServiceLocator.frameCache
            if (frameCache != null) {
                val storage = frameCache.storage
                val keys = frameCache.keys
                try {
                    for (key in keys) {
                        // A key that is not a String throws inside the inner try, which stops the
                        // remaining removals. The index keys below are still cleared.
                        storage.remove(PageCache.keyFor(key as String))
                    }
                } catch (e: Exception) {
                    // best-effort
                }
                keys.clear()
                frameCache.indexLoaded = true
                // The index entry is removed last, after indexLoaded is set.
                storage.remove("sm20_pgframe_idx")
            }
        } catch (e: Exception) {
            // best-effort
        }
        try {
            E2EHelper.clearAll()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear notifications
        try {
            val context = context
            if (context != null) {
                NotificationHelper(context)
                // NotificationManager.cancelAll removes every notification this app has posted.
                context.getSystemService(NotificationManager::class.java)?.cancelAll()
            }
        } catch (e: Exception) {
            // best-effort
        }
        // This line and the in-memory resets below run outside any try block.
        NotificationHelper.recentMessages.clear()
        // Stop location tracking
        try {
            val context = context
            if (context != null) {
                val intent = Intent(context, LocationTrackingService::class.java)
                intent.action = "com.welrotra.android.service.LOCATION_ACTION_STOP"
                // Asks the tracking service to stop with a stop action, not stopService. Any
                // exception from starting the service is caught.
                context.startService(intent)
            }
        } catch (e: Exception) {
            // best-effort
        }
        // Clear encrypted file cache
        try {
            EncryptedFileCache.names.clear()
            // Deletes only the entries listed in cacheDir. A subdirectory that is not empty fails
            // File.delete and stays.
            EncryptedFileCache.cacheDir?.listFiles()?.forEach { it.delete() }
        } catch (e: Exception) {
            // best-effort
        }
        // Clear MLS group state
        try {
            (lazyMlsManager.value as? MlsGroupBridge)?.groups?.clear()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear key manager cached signal identity
        try {
            keyManager?.clearSignalIdentity()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear group keys
        try {
            ServiceLocator.groupKeyManager?.clear()
        } catch (e: Exception) {
            // best-effort
        }
        // Clear in-memory repository state
        ServiceLocator.messageRepository().messagesState.update { emptyMap() }
        // The message and contact states are reset through their state flows, so observers get the
        // empty maps.
        ServiceLocator.contactStore().contactsState.update { emptyMap() }
        groupCache.clear()
        // The Calls tab's history goes too (its stored copy, call_history_json, goes with the preferences).
        callManager?._recentCalls?.value = emptyList()

        // Re-ensure signal identity exists
        try {
            // A fresh identity is created right after the wipe, so the protocol manager is not
            // left without one. Then task kind 5 is launched without waiting for it.
            libsignalManager?.ensureIdentity()
        } catch (e: Exception) {
            // best-effort
        }
        scope.launch(block = BackgroundSyncTask(2, null, 5))
    }

    /**
     * chatStore and getMessageStore both delegate here, so every access looks the repository up
     * again through ServiceLocator.
     */
    fun getMessageRepo(): ChatRepository {
        return ServiceLocator.messageRepository()
    }

}
