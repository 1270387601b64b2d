package app.core

import com.welrotra.android.security.AndroidIntegrityService
import com.welrotra.android.security.WindowSecurityController
import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.chat.SenderKeyRecovery
import com.welrotra.crypto.keys.KeyManager
import com.welrotra.crypto.media.MediaEncryptor
import com.welrotra.domain.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependency injection and service locator.
 */
object ServiceLocator {
    /** Changes the signed-in account's secret (ChangeCredentialScreen, ChangePasswordDialog). */
    val contactHolder: CredentialChangeService get() = CredentialChangeService

    /** The app container over the session store; null before AppSession.initialize. */
    val storeHolder: NavigationMarker? get() = AppSession.prefs?.let { AppContainer(it) }

    /** Theme, language, colour scheme and text size picks of the settings screen; null before AppSession.initialize. */
    val appearance: AppearanceSettings? get() = AppSession.prefs?.let { AppearanceSettings(it) }

    /** The signed-in session's store (the one sign-in saves into). */
    val sessionStore: SessionStore? get() = AppSession.sessionStore

    /** The signed-in account (the backup screen's session); null when no account is stored. */
    val sessionHolder: Credentials? get() = AppSession.prefs?.loadAccount()

    /** Applies organisation access codes; none is set by default. */
    @Volatile
    var accountService: AccountService? = null

    /** Device transfer: opens the sending side and restores from a sending device. */
    val relayClient: ChatCryptoProvider? get() = chatCryptoProvider

    @Volatile
    var attachmentService: AttachmentService? = null

    @Volatile
    var signalingClient: SignalingClient? = null

    @Volatile
    var deviceRegistry: DeviceRegistry? = null

    @Volatile
    var backupService: BackupService? = null

    @Volatile
    var userPreferences: PreferenceStore? = null

    @Volatile
    var outgoingQueue: MessageQueue? = null

    @Volatile
    var devicePreferences: PreferenceStore? = null

    @Volatile
    var audioController: AudioController? = null

    @Volatile
    var callNotifications: NotificationHelper? = null

    @Volatile
    var windowSecurityController: WindowSecurityController? = null

    @Volatile
    var sessionCache: KeyValueCache? = null

    @Volatile
    var audioRouter: AudioRouter? = null

    @Volatile
    var connectivityMonitor: ConnectivityMonitor? = null

    @Volatile
    var eventBus: EventBus? = null

    @Volatile
    var pushToken: String? = null

    var lifecycleObserver: AppLifecycleObserver? = null

    @Volatile
    var activeRoom: ConferenceRoom? = null

    @Volatile
    var pendingRoom: ConferenceRoom? = null

    @Volatile
    var keyBundleStore: KeyBundleStore? = null

    @Volatile
    var receiptTracker: ReceiptTracker? = null

    @Volatile
    var attachmentDownloader: AttachmentDownloader? = null

    /** The group cache (cryptoProviderCache) under the name GroupSystemEvents reads it by. */
    val groupManager: GroupCache? get() = cryptoProviderCache

    @Volatile
    var messageSender: MessageSender? = null

    @Volatile
    var incomingQueue: MessageQueue? = null

    @Volatile
    var contactSync: SyncWorker? = null

    @Volatile
    var integrityService: AndroidIntegrityService? = null

    @Volatile
    var updateChecker: UpdateChecker? = null

    @Volatile
    var messageDatabase: DatabaseHandle? = null

    @Volatile
    var callPreferences: PreferenceStore? = null

    @Volatile
    var historyStore: HistoryStore? = null

    @Volatile
    var chatPreferences: PreferenceStore? = null

    @Volatile
    var profileCache: KeyValueCache? = null

    @Volatile
    var messageNotifications: NotificationHelper? = null

    @Volatile
    var sessionLock: SessionLock? = null

    @Volatile
    var contactDatabase: DatabaseHandle? = null

    @Volatile
    var retryQueue: MessageQueue? = null

    @Volatile
    var reactionTracker: ReactionTracker? = null

    @Volatile
    var keyDatabase: DatabaseHandle? = null

    @Volatile
    var messageSync: SyncWorker? = null

    /** Unsaved message drafts by conversation id; the group chat screen seeds its field from it. */
    @Volatile
    var draftStore: DraftStore? = null

    /** Sessions open now; null until something registers them. */
    @Volatile
    var sessionRegistry: ActiveSessions? = null

    // ── Startup holders (set by the Application, AppSession and MainActivity) ──
    @Volatile var accountProvider: (() -> Any?)? = null

    @Volatile var deviceProvider: (() -> Any?)? = null

    @Volatile var tokenStore: SessionTokenStore? = null

    @Volatile var sessionApi: SessionApiService? = null

    @Volatile var requestQueue: RequestQueues? = null

    @Volatile var orgPreferenceStore: OrgPreferenceStore? = null

    /** The security settings store; set with the session preferences by AppSession. */
    @Volatile var securityStore: SecurityStore? = null

    val pinManager = PinManager()

    /** Messages waiting for their self-destruct time. */
    val syncQueue = MessageExpiryQueue()

    @Volatile var rateLimiter: PrefsRateLimiter? = null

    @Volatile var callServiceController: Any? = null

    @Volatile var serviceWorkerController: ServiceReconnector? = null

    @Volatile var roomHolder: Adapter? = null

    @JvmField @Volatile var audioHolder: ChatCryptoProvider? = null

    @JvmField @Volatile var signalHolder: Any? = null

    @JvmField @Volatile var videoHolder: ChatCryptoProvider? = null

    @JvmField @Volatile var deviceHolder: FileSharer? = null

    @JvmField @Volatile var scopeHolder: ServiceReconnector? = null

    @JvmField @Volatile var trackHolder: OrgPreferenceStore? = null

    @JvmField @Volatile var publishHolder: Any? = null

    @JvmField @Volatile var jobHolder2: ServiceReconnector? = null

    @JvmField @Volatile var coroutineHolder: AppContainer? = null

    /** The session holder (coroutineHolder) as chat screens read it. */
    val appState: AppContainer? get() = coroutineHolder

    /** The MessageService controller (serviceWorkerController); set once the service can run. */
    val backgroundService: ServiceReconnector? get() = serviceWorkerController

    @JvmField @Volatile var mediaStoreCache: OrgPreferenceStore? = null

    @JvmField @Volatile var cryptoProviderCache: GroupCache? = null
    /** Organisation broadcasts as they arrive; the chat list opens the newest one in its detail overlay. */
    @JvmField val broadcastEvents = kotlinx.coroutines.flow.MutableSharedFlow<BroadcastDetail>(extraBufferCapacity = 16)

    @JvmField @Volatile var contactStoreCache: CompositeFactory? = null

    @JvmField @Volatile var sessionStoreCache: ChatCryptoProvider? = null

    @JvmField @Volatile var roomStoreCache: ChatCryptoProvider? = null

    @JvmField @Volatile var audioCache: VoicePlayer? = null

    @JvmField @Volatile var videoCache: AudioCodec? = null

    @JvmField @Volatile var securityCache: WindowSecurityController? = null

    @JvmField @Volatile var deviceCache: FileSharer? = null

    @JvmField @Volatile var pingCache: AndroidMediaPreviewFactory? = null

    @JvmField @Volatile var repositoryCache: ContactsFlow? = null

    @JvmField @Volatile var lockCache: CallManager? = null

    /** The repository AppStartupInitializer starts over the SupportFactory database. */
    @JvmField @Volatile var repository: DatabaseRepository? = null

    /** The 1:1 call engine, once the session made it. */
    val callManager: CallManager?
        get() = AppSession.callManager

    /** Camera preview of the incoming-call screen; null without a call manager. */
    val videoEngine: CallPreviewEngine?
        get() = AppSession.callManager?.previewEngine

    @JvmField @Volatile var pingHolder: com.welrotra.crypto.signal.SignalKeyAccess? = null

    @JvmField @Volatile var frameCache: PageCache? = null

    /** Group keys, emptied by AppSession.clearAllData. */
    @Volatile var groupKeyManager: GroupKeyManager? = null

    /** Org ids whose re-verification has been started and not finished. */
    val pendingReverifyOrgIds = MutableStateFlow<Set<String>>(emptySet())

    /** Org code of the last sign-in, used when the account carries none. */
    @Volatile var tenantCode: String? = null

    /** Nonce of the login request being answered on this device. */
    @Volatile var pendingNonce: String? = null

    /** Org code fixed by the build config, once the start-up task has read it. */
    @JvmField @Volatile var fixedOrgCode: String? = null

    /** The signed-in session's holder, once sign-in has set one; the session banner reads it. */
    @JvmField @Volatile var pinListener: PinListener? = null

    /** Route a screen asked to open next. */
    @JvmField @Volatile var route: String? = null

    /** Key of the effect that is currently shown (set by SemanticsAction kinds 5 and 13). */
    @JvmField @Volatile var currentKey: String? = null

    /** Call accepted while the app was locked; answered once the unlock route is passed. */
    @JvmField @Volatile var pendingCallId: String? = null

    /** The app update source AppUpdateDialog shows. */
    val connectionHolder: UpdateManager? get() = UpdateManager

    /** The key manager AppSession holds. */
    val keyManager: KeyManager? get() = AppSession.keyManager

    /** The group cache (cryptoProviderCache) under the names group screens read it by. */
    val groupRepository: GroupCache? get() = cryptoProviderCache

    val groupInfoProvider: GroupCache? get() = cryptoProviderCache

    /** Mute deadlines of conversations, read by the group chat route and the contact screen. */
    val groupPrivacyRepository: GroupChatController? = GroupChatController()

    /** The chat encryption provider (sessionStoreCache), as media code names it. */
    val chatCryptoProvider: ChatCryptoProvider? get() = sessionStoreCache

    /** The media key store (contactStoreCache), checked before a media key is loaded. */
    val cryptoSession: CompositeFactory? get() = contactStoreCache

    /** The encrypted media cache (keyHolder), checked before cached media is read or written. */
    val mediaCache: EncryptedFileCache? get() = keyHolder

    /** This locator, for callers that check for an instance first. */
    val instance: ServiceLocator get() = this

    /** The encrypted media file cache. */
    @JvmField val keyHolder: EncryptedFileCache = EncryptedFileCache.instance

    // ── Lazy Singleton Holders ──────────────────────────────────
    @JvmField
    val cryptoProviderLazy = lazy(ServiceFactory(1))

    val callRegistry = CallRegistry()

    val keyStoreLazy = lazy(ServiceFactory(6))

    val mediaEncryptorLazy = lazy(ServiceFactory(7))

    val sessionLazy = lazy(ServiceFactory(8))

    val callManagerLazy = lazy(ServiceFactory(9))

    @Volatile
    var verifiedContactsFlow = MutableStateFlow<Set<String>>(emptySet())

    @Volatile
    @JvmField var currentUserId = ""

    val localEventBus = EventBus()

    val appScopeLazy = lazy(ServiceFactory(10))

    val readReceiptEngineLazy = lazy(ServiceFactory(11))

    val messageRepositoryLazy = lazy(ServiceFactory(12))

    val contactStoreLazy = lazy(ServiceFactory(13))

    init {
        lazy(ServiceFactory(5))
    }

    /**
     * lazy() in its default synchronized mode runs each factory at most once across threads. The
     * cast throws ClassCastException if the factory yields another type.
     */
    fun appScope(): CoroutineScope = appScopeLazy.value as CoroutineScope

    fun applicationScope(): CoroutineScope = appScope()

    fun contactStore(): ContactStore = contactStoreLazy.value as ContactStore

    // ── Crypto ──────────────────────────────────────────────────

    @JvmStatic
    fun cryptoProvider(): CryptoProvider = cryptoProviderLazy.value as CryptoProvider

    // ── Media ──────────────────────────────────────────────────

    fun mediaEncryptor(): MediaEncryptor = mediaEncryptorLazy.value as MediaEncryptor

    // ── Stores ──────────────────────────────────────────────────

    fun messageRepository(): ChatRepository = messageRepositoryLazy.value as ChatRepository

    /** The message store: the same ChatRepository as messageRepository(). */
    @JvmStatic
    fun getMessageStore(): ChatRepository = messageRepository()

    @get:JvmName("messageStoreValue")
    val messageStore: ChatRepository get() = messageRepository()

    /** The contact store: the same ContactStore as contactStore(). */
    @JvmStatic
    fun getContactsRepository(): ContactStore = contactStore()

    fun contactsRepository(): ContactStore = contactStore()

    fun contactRepository(): ContactStore = contactStore()

    /** The presence store: its selectedContactIds are the contacts a picker marks with a dot. */
    fun getSessionStore(): PresenceRepository = PresenceRepository

    fun restartJobs() = AppSession.restartJobs()

    @JvmStatic
    fun getAppScope(): CoroutineScope = appScope()

    fun readReceiptEngine(): ReadReceiptEngine = readReceiptEngineLazy.value as ReadReceiptEngine

    /** Adds [contactId] to the pinned set and clears the verification of its stored contact. */
    fun pinContact(contactId: String) {
        // Blank ids are ignored, so they never enter the pinned set.
        if (contactId.isBlank()) return

        // This is read before the add, so the notification below fires only the first time an id
        // is pinned. Adding an id again leaves the set unchanged.
        val wasAlreadyPinned = contactId in verifiedContactsFlow.getAndUpdate { it + contactId }

        val store = contactStore()
        // update may rerun this lambda under contention, so it must only compute a new map.
        // Contacts that are absent or already unverified return the same map.
        store.contactsState.update { contacts ->
            val contact: Contact? = contacts[contactId]?.takeIf { it.isVerified }
            if (contact != null) {
                contacts + (contactId to contact.copy(isVerified = false, verifiedAt = null))
            } else {
                contacts
            }
        }
        // Called even when no contact changed.
        store.onChanged()

        if (!wasAlreadyPinned) {
            // Runs on the app scope, so pinContact returns without waiting for the notification.
            appScope().launch { notifyContactPinned(contactId) }
        }
    }

    /**
     * A newly pinned contact's identity no longer matches the verified one: my sender key is sent
     * to it again for every group it shares with me.
     */
    suspend fun notifyContactPinned(contactId: String) {
        SenderKeyRecovery.onPeerIdentityChanged(contactId)
    }
}
