package app.core

import com.welrotra.android.security.AndroidIntegrityService
import com.welrotra.android.security.WindowSecurityController
import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.media.MediaEncryptor
import com.welrotra.domain.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependency injection and service locator.
 */
object ServiceLocator {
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

    @Volatile
    var groupManager: GroupCache? = null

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

    // ── Startup holders (set by the Application, AppSession and MainActivity) ──
    @Volatile var accountProvider: (() -> Any?)? = null

    @Volatile var deviceProvider: (() -> Any?)? = null

    @Volatile var tokenStore: SessionTokenStore? = null

    @Volatile var sessionApi: SessionApiService? = null

    @Volatile var requestQueue: RequestQueues? = null

    @Volatile var orgPreferenceStore: OrgPreferenceStore? = null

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

    @JvmField @Volatile var mediaStoreCache: OrgPreferenceStore? = null

    @JvmField @Volatile var cryptoProviderCache: GroupCache? = null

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

    @JvmField @Volatile var pingHolder: AudioCodec? = null

    @JvmField @Volatile var frameCache: PageCache? = null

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

    fun contactStore(): ContactStore = contactStoreLazy.value as ContactStore

    // ── Crypto ──────────────────────────────────────────────────

    fun cryptoProvider(): CryptoProvider = cryptoProviderLazy.value as CryptoProvider

    // ── Media ──────────────────────────────────────────────────

    fun mediaEncryptor(): MediaEncryptor = mediaEncryptorLazy.value as MediaEncryptor

    // ── Stores ──────────────────────────────────────────────────

    fun messageRepository(): ChatRepository = messageRepositoryLazy.value as ChatRepository

    /** The message store: the same ChatRepository as messageRepository(). */
    @JvmStatic
    fun getMessageStore(): ChatRepository = messageRepository()

    val messageStore: ChatRepository get() = messageRepository()

    /** The contact store: the same ContactStore as contactStore(). */
    @JvmStatic
    fun getContactsRepository(): ContactStore = contactStore()

    fun contactsRepository(): ContactStore = contactStore()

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
        val wasAlreadyPinned = contactId in verifiedContactsFlow.value
        verifiedContactsFlow.value = verifiedContactsFlow.value + contactId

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
}
