/*
 * Handles 1:1 end-to-end encryption on top of the libsignal manager. Encryption builds a session
 * when none exists by fetching the peer's pre-key bundle. Decryption runs under a per-peer mutex
 * and turns each failure into a placeholder text. Failures also start recovery: session deletion,
 * plaintext reset or pre-key request control messages, and pre-key republishing. Per-peer
 * concurrent maps hold debounce times, backoff and failure counts. A processed-message ledger is
 * loaded lazily and written in the background, and a per-peer outbox of queued sends is persisted
 * to encrypted preferences and re-encrypted and resent after recovery or resync.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.welrotra.crypto.keys.PreKeyBundle
import com.welrotra.crypto.signal.SignalMessage
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Owns 1:1 protocol/session recovery, retry interlocks, and replay. */
object E2EHelper {

    private const val TAG = "E2EHelper"

    // --- Decryption result constants ---
    const val ERROR_DECRYPTION_FAILED = "[Encrypted message - decryption failed]"
    const val ERROR_SESSION_FAILED = "[Encrypted message - session setup failed]"
    const val ERROR_OTPK_DESYNC = "[Encrypted message - keys rotated, retry pending]"
    const val ERROR_SPK_DESYNC = "[Encrypted message - no signed pre-key]"
    const val ERROR_INCOMPLETE_KEY_EXCHANGE = "[Encrypted message - incomplete key exchange]"
    const val ERROR_STORE_DESYNC = "[Encrypted message - key store unavailable]"
    /**
     * Returned by decryptLibsignal for a duplicate ciphertext. Unlike the other error texts it is
     * not in placeholders, and isAlreadyProcessed matches only this value.
     */
    const val ERROR_DEDUPED = "[Encrypted message - already processed]"

    /** Texts shown in place of a message that could not be decrypted. */
    val placeholders = setOf(
        ERROR_DECRYPTION_FAILED,
        ERROR_SESSION_FAILED,
        ERROR_OTPK_DESYNC,
        ERROR_SPK_DESYNC,
        ERROR_INCOMPLETE_KEY_EXCHANGE,
        ERROR_STORE_DESYNC
    )

    // --- Control-message prefixes ---
    private const val PREFIX_RESYNC = "__RESYNC__:"
    /**
     * Each control message is one of these prefixes followed by the sender's user ID. Resync is
     * sent encrypted, while session reset and pre-key request go out as plain relay payloads. Any
     * incoming payload that matches prefixPattern is returned unchanged by decrypt.
     */
    private const val PREFIX_SESSION_RESET = "__SESSION_RESET__:"
    private const val PREFIX_PREKEY_REQ = "__PREKEY_REQ__:"

    /** True for the placeholder of a message that was already decrypted once. */
    fun isAlreadyProcessed(text: String): Boolean = text == ERROR_DEDUPED

    // --- Failure counters ---
    private val recentIds = LinkedHashMap<String, Any>()
    /**
     * Failure count per peer. It is cleared by clearFailures, by clearAll, or by incrementFailure
     * once it reaches FAILURE_THRESHOLD. The recentIds map above is guarded by its own monitor in
     * onFrameProcessed and claimCallSignal.
     */
    private val failureCounts = ConcurrentHashMap<String, Int>()
    /**
     * With 5, calls one to four of incrementFailure return false and the fifth returns true.
     */
    private const val FAILURE_THRESHOLD = 5

    // --- Processed-message ledger ---
    val processedStore = IdStore()
    /**
     * The ledger is persisted as one newline-joined string of "peer:id" keys under
     * KEY_PROCESSED_IDS in this private preferences file.
     */
    private const val PREFS_PROCESSED_IDS = "kf122_processed_ids"
    private const val KEY_PROCESSED_IDS = "ids"
    /**
     * Set by the first loadProcessedIds call. clearAll resets it so the next lookup reads the
     * preferences again.
     */
    private val processedLoaded = AtomicBoolean(false)
    /**
     * True while a ledger write coroutine is queued. At most one write is pending at a time, and
     * marks made while it is pending are covered by its snapshot.
     */
    val flushQueued = AtomicBoolean(false)
    /**
     * Entries are created on demand by peerMutex and never removed in this object, so a peer gets
     * the same Mutex on every call.
     */
    private val peerMutexes = ConcurrentHashMap<String, Mutex>()

    // --- Local pending send outbox ---
    val pendingSends = ConcurrentHashMap<String, MutableList<QueuedSend>>()
    /**
     * When an outbox grows past this, pruneSends drops items from the front of the list, which
     * holds the oldest appended items.
     */
    private const val MAX_PENDING_PER_PEER = 500
    /**
     * 7 days × 24 h × 60 min × 60 s × 1000 = 604,800,000 ms. Sends queued earlier than now minus
     * this are dropped.
     */
    private const val PENDING_TTL_MS = 7 * 24 * 60 * 60 * 1000L
    private const val PREFS_PENDING_SENDS = "outbound_pending_sends"
    /**
     * Serialises persistSends across threads, so two writes of one peer's outbox cannot
     * interleave.
     */
    private val pendingLock = ReentrantLock()

    // --- Dedup/backoff maps ---
    private val lastRecoveryTimes = ConcurrentHashMap<String, Long>()
    /**
     * A second recovery for the same peer within 8 s of the last one is skipped in
     * decryptLibsignal.
     */
    private const val RECOVERY_DEDUP_WINDOW_MS = 8_000L
    private val backoffMs = ConcurrentHashMap<String, Long>()
    /**
     * deleteSessionBackoff starts at 3 s, doubles on each call and is capped at 30 s. The wait it
     * enforces is further capped by DELETE_DEBOUNCE_MS.
     */
    private const val INITIAL_BACKOFF_MS = 3_000L
    private const val MAX_BACKOFF_MS = 30_000L
    private const val DELETE_DEBOUNCE_MS = 6_000L
    private val mismatchTimes = ConcurrentHashMap<String, Long>()
    private val resetTimes = ConcurrentHashMap<String, Long>()
    /**
     * Time of the last session deletion per peer. requestDeleteSession and deleteSessionBackoff
     * both read and write it, so each one's deletion also debounces the other.
     */
    private val deleteSessionTimes = ConcurrentHashMap<String, Long>()

    /** Forgets when the session with [peerId] was last deleted, so its next delete request runs at once. */
    @JvmStatic
    fun deleteSessionTimes(peerId: String) {
        deleteSessionTimes.remove(peerId)
    }

    // --- Prekey upload state ---
    private const val PREFS_UPLOAD = "prekey_upload_state"
    /**
     * Set to true when key generation or upload fails and to false after a successful upload.
     * regenerateKeys and republishPreKeys read it to decide whether a retry is needed.
     */
    private const val KEY_NEEDS_REUPLOAD = "needs_reupload"

    // --- Background work, serialization and locks ---
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * ignoreUnknownKeys lets stored outbox JSON with extra fields still decode into QueuedSend.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Guards key regeneration and the flag recheck in regenerateKeys. A coroutine Mutex is not
     * reentrant, so code holding it must not call regenerateOneTimeKeys.
     */
    private val prekeyMutex = Mutex()
    /**
     * Three delays give four upload attempts in uploadPreKeys, waiting 1 s, 2 s and 4 s between
     * them.
     */
    private val retryDelaysMs = longArrayOf(1_000L, 2_000L, 4_000L)
    /**
     * Anchored at the start: two underscores, upper-case letters, digits or underscores, two
     * underscores, then a colon. "__RESYNC__:u1" matches, "x__RESYNC__:" does not.
     */
    private val prefixPattern = Regex("^__[A-Z0-9_]+__:")

    /** Rate limits for prekey requests sent to peers. */
    private val prekeyRequestTimes = ConcurrentHashMap<String, Long>()

    /**
     * Clear all runtime and persisted crypto/protocol state for 1:1.
     */
    fun clearAll() {
        // Pending outbound queue.
        pendingSends.clear()
        // Each store is cleared in its own try block, so a failure in one does not stop the others
        // from being cleared. pendingStore returns null without a context.
        try {
            pendingStore()?.edit()?.clear()?.apply()
        } catch (e: Exception) {
            e.message
        }
        // Processed-ID ledger.
        synchronized(processedStore) { processedStore.ids.clear() }
        // Reset after clearing the in-memory set, so the next isProcessed or markProcessed reloads
        // from preferences, which are cleared just below.
        processedLoaded.set(false)
        try {
            AppSession.context?.getSharedPreferences(PREFS_PROCESSED_IDS, Context.MODE_PRIVATE)
                ?.edit()?.clear()?.apply()
        } catch (e: Exception) {
            e.message
        }
        // Prekey upload state.
        try {
            AppSession.context?.getSharedPreferences(PREFS_UPLOAD, Context.MODE_PRIVATE)
                ?.edit()?.clear()?.apply()
        } catch (e: Exception) {
            e.message
        }
        // Runtime maps.
        recentIds.clear()
        failureCounts.clear()
        lastRecoveryTimes.clear()
        backoffMs.clear()
        pendingRecovery.clear()
        mismatchTimes.clear()
        resetTimes.clear()
        deleteSessionTimes.clear()
        // 1:1 recovery guards.
        prekeyRequestTimes.clear()
        // Zero is the "never" value in republishPreKeys, so the next republish is not held back by
        // the cooldown.
        lastRepublishAt.set(0L)
    }

    /** Mark whether this device still needs a one-time-prekey re-upload. */
    fun setPrekeyNeedsReupload(flag: Boolean) {
        // Does nothing when there is no context. apply writes asynchronously, so a read right
        // after sees the new value through the same preferences instance.
        AppSession.context?.getSharedPreferences(PREFS_UPLOAD, Context.MODE_PRIVATE)
            ?.edit()?.putBoolean(KEY_NEEDS_REUPLOAD, flag)?.apply()
    }

    /** Count a failure for the peer; true (and the count reset) once the threshold is reached. */
    fun incrementFailure(peer: String): Boolean {
        // merge stores 1 for a new peer or adds 1 to the stored count, and returns the new count.
        // Removing the entry at the threshold makes the next failure count from 1 again.
        val count = failureCounts.merge(peer, 1) { a, b -> a + b } ?: 1
        val thresholdReached = count >= FAILURE_THRESHOLD
        if (thresholdReached) {
            failureCounts.remove(peer)
        }
        return thresholdReached
    }

    /** Prune expired pending sends, optionally replacing and appending one item. */
    fun pruneSends(list: MutableList<QueuedSend>, add: QueuedSend?, now: Long) {
        // Callers must hold the list's monitor, as flushPending does. An item with the same
        // messageId is removed first, so re-adding a send replaces it and moves it to the end.
        add?.let {
            list.removeAll { item -> item.messageId == it.messageId }
            list.add(it)
        }
        list.removeAll { it.queuedAt < now - PENDING_TTL_MS }
        // With 502 items, the first two by position are removed, leaving 500.
        while (list.size > MAX_PENDING_PER_PEER) list.removeAt(0)
    }

    /** Drop the queued send with this message ID from every outbox and persist the outboxes it touched. */
    fun flushPendingFor(messageId: String) {
        // Each outbox is edited under its own monitor. Only peers whose list actually lost an item
        // are written back, on the IO scope.
        val touched = mutableSetOf<String>()
        pendingSends.forEach { (peerId, list) ->
            synchronized(list) {
                if (list.removeAll { it.messageId == messageId }) touched.add(peerId)
            }
        }
        if (touched.isNotEmpty()) {
            scope.launch { touched.forEach { persistSends(it) } }
        }
    }

    fun clearFailures(peer: String) {
        failureCounts.remove(peer)
    }

    /** True when the local user ID is set and sorts before [peerId]. */
    fun isStale(peerId: String): Boolean {
        val localId = ApiClient.getUserId()?.takeUnless { it.isBlank() } ?: ApiClient.getUserId()
        // Plain lexicographic String comparison: local "alice" and peer "bob" give true, and the
        // reverse gives false. Recovery uses this to pick roles. The true side asks the peer for
        // pre-keys or rebuilds at once, and the other side deletes its session and waits in
        // pendingRecovery.
        return localId != null && !localId.isBlank() && localId < peerId
    }

    /**
     * Despite the parameter name, this encrypts payload for the peer under the peer's lock and
     * returns the encoded envelope. Exceptions from encrypt propagate.
     */
    suspend fun processMessage(peer: String, payload: String): String =
        processMessageInternal(peer, payload, isGroup = false)

    /** Load persisted processed-message IDs once, skipping blank lines. */
    private fun loadProcessedIds() {
        // compareAndSet lets only the first caller load. The flag stays set even when the read
        // throws, so a failed read is not tried again until clearAll resets the flag.
        if (!processedLoaded.compareAndSet(false, true)) return
        try {
            // Lines are added to whatever processedStore already holds, so marks made before the
            // load are kept.
            AppSession.context
                ?.getSharedPreferences(PREFS_PROCESSED_IDS, Context.MODE_PRIVATE)
                ?.getString(KEY_PROCESSED_IDS, null)
                ?.split('\n')
                ?.forEach { line ->
                    if (!line.isBlank()) processedStore.add(line)
                }
        } catch (e: Exception) {
            e.message
        }
    }

    /** A decrypted text that only set up the session and carries no message. */
    fun isHandshakePlaintext(text: String): Boolean = text.isEmpty()

    /** Remembers a handled relay frame id (the 500 most recent). */
    fun onFrameProcessed(id: String) {
        // LinkedHashMap keeps insertion order, so keys.first() is the oldest id. Putting an
        // existing id again does not move it.
        synchronized(recentIds) {
            recentIds[id] = true
            if (recentIds.size > 500) recentIds.remove(recentIds.keys.first())
        }
    }

    /** True the first time a call-signal frame id is seen, so it is acked once. */
    fun claimCallSignal(id: String): Boolean = synchronized(recentIds) {
        // put returns the previous value, so only the first call for an id gets null and therefore
        // true. The "callsig:" prefix keeps these keys apart from frame ids, and they share the
        // 500-entry cap trimmed by onFrameProcessed.
        recentIds.put("callsig:$id", true) == null
    }

    fun isProcessed(peer: String, id: String): Boolean {
        // The ledger must be loaded before the lookup, or ids persisted in an earlier run would
        // read as unprocessed.
        loadProcessedIds()
        val key = "$peer:$id"
        return synchronized(processedStore) { processedStore.ids.contains(key) }
    }

    /** Record a processed message ID and queue one write of the ledger. */
    fun markProcessed(peer: String, id: String) {
        loadProcessedIds()
        // Same "peer:id" key format that isProcessed checks.
        val key = StringBuilder(peer).append(":").append(id).toString()
        // Returns early when processedStore.add returns false or a write is already queued. Only
        // the caller that flips flushQueued from false to true launches the write.
        if (!processedStore.add(key) || !flushQueued.compareAndSet(false, true)) {
            return
        }
        scope.launch {
            // The flag is cleared before the snapshot is taken, so an id marked after this point
            // queues another write instead of being lost.
            flushQueued.set(false)
            val ids = synchronized(processedStore) { processedStore.ids.joinToString("\n") }
            AppSession.context?.getSharedPreferences(PREFS_PROCESSED_IDS, Context.MODE_PRIVATE)
                ?.edit()?.putString(KEY_PROCESSED_IDS, ids)?.apply()
        }
    }

    /** Walk the cause chain looking for missing pre-key failures. */
    private fun isMissingPreKey(e: Throwable?): Boolean {
        // Checks the exception and up to five causes below it. A match on the class-name suffix or
        // on one of the messages, ignoring case, returns true. A wrapper whose cause says "No
        // signed pre-key" returns true at the second level.
        var cur: Throwable? = e
        for (i in 0 until 6) {
            val t = cur ?: break
            if (t::class.java.name.endsWith("InvalidKeyIdException")) return true
            val msg = t.message
            if (msg != null &&
                (msg.contains("No pre-key", ignoreCase = true) ||
                    msg.contains("No signed pre-key", ignoreCase = true) ||
                    msg.contains("InvalidKeyId", ignoreCase = true))
            ) {
                return true
            }
            cur = t.cause
        }
        return false
    }

    /** Reload persisted outboxes, dropping expired sends and rewriting the entries that changed. */
    fun recoverPendingSends() {
        // Without a context or an encrypted store, nothing is reloaded.
        val store = pendingStore() ?: return
        try {
            val cutoff = System.currentTimeMillis() - PENDING_TTL_MS
            val touched = mutableListOf<String>()
            // Each preference key is a peer ID and each value is that peer's JSON outbox. Values
            // that are not strings are skipped.
            store.all.forEach { (peerId, raw) ->
                if (raw !is String) return@forEach
                try {
                    val decoded = json.decodeFromString(ListSerializer(QueuedSend.serializer()), raw)
                    val list = decoded.filter { it.queuedAt >= cutoff }
                    if (list.isNotEmpty()) {
                        // Sends already in memory with the same messageId are not added twice, so
                        // calling this again does not duplicate entries.
                        val existing = pendingSends.getOrPut(peerId) { Collections.synchronizedList(ArrayList()) }
                        synchronized(existing) {
                            list.forEach { send ->
                                if (existing.none { it.messageId == send.messageId }) existing.add(send)
                            }
                        }
                    }
                    // When some sends expired, the entry is rewritten. persistSends stores the
                    // merged in-memory list, or removes the key if that list is empty.
                    if (list.size != decoded.size) touched.add(peerId)
                } catch (e: Exception) {
                    e.message
                    // An undecodable entry is marked too, so persistSends overwrites it with the
                    // in-memory list or removes it.
                    touched.add(peerId)
                }
            }
            touched.forEach { persistSends(it) }
        } catch (e: Exception) {
            e.message
        }
    }

    /** Per-peer lock that serialises encryption and decryption for one peer. */
    fun peerMutex(peerId: String): Mutex = peerMutexes.getOrPut(peerId) { Mutex() }

    /** Encrypted preferences backing the outbox, or null without a context. */
    private fun pendingStore(): SharedPreferences? {
        // The master key and preferences are built on every call. Any failure yields null, which
        // callers treat as having no outbox store.
        val context = AppSession.context ?: return null
        return try {
            val masterKey = MasterKey.Builder(context.applicationContext)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            EncryptedSharedPreferences.create(
                context.applicationContext,
                PREFS_PENDING_SENDS,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /** Write one peer's outbox to the encrypted store, removing the entry when it is empty. */
    fun persistSends(u: String) {
        pendingLock.withLock {
            val store = pendingStore() ?: return
            // The list is copied under its monitor before encoding. A peer with no entry is
            // treated as empty, and its key is removed.
            val list = pendingSends[u]?.let { synchronized(it) { it.toList() } } ?: emptyList()
            try {
                if (list.isEmpty()) {
                    store.edit().remove(u).apply()
                } else {
                    store.edit().putString(u, json.encodeToString(ListSerializer(QueuedSend.serializer()), list)).apply()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /** Resends the outbox of every peer that still has queued sends. */
    suspend fun flushAllPending() {
        // Iterates over a snapshot of the entries, so outboxes added or removed meanwhile do not
        // disturb the loop. Peers are flushed one after another, not forced.
        for ((peerId, list) in pendingSends.entries.toList()) {
            if (synchronized(list) { list.isNotEmpty() }) flushPending(peerId, false)
        }
    }

    /** Re-encrypt and resend a peer's queued sends; sends a resync first when nothing is queued or [force] is set. */
    suspend fun flushPending(peerId: String, force: Boolean) {
        // Pruning and sorting run under the list's monitor, and the sort returns a copy. The sent
        // items stay queued here; only flushPendingFor or pruning removes them.
        val queued = pendingSends[peerId]?.let { list ->
            synchronized(list) {
                pruneSends(list, null, System.currentTimeMillis())
                list.sortedBy { it.createdAt }
            }
        } ?: emptyList()
        // Empty outbox: a resync is sent and the method returns. Non-empty with force: a resync is
        // sent first, then every send. Non-empty without force: only the sends.
        if (queued.isEmpty() || force) {
            resyncSession(peerId)
            if (queued.isEmpty()) return
        }
        val myId = ApiClient.getUserId()
        if (myId == null || myId.isBlank()) return
        // Each send is encrypted and relayed on its own, and a failure is swallowed so the
        // remaining sends still go out.
        queued.forEach { send ->
            try {
                val ciphertext = encrypt(peerId, send.plaintext)
                ApiClient.sendRelayMessage(
                    CallRecord(send.createdAt, send.messageId, myId, peerId, send.conversationId, ciphertext)
                )
            } catch (e: Exception) {
                e.message
            }
        }
        // Writes the pruned outbox in the background. It is not awaited.
        scope.launch { persistSends(peerId) }
    }

    /** Retry the prekey upload when an earlier one left the re-upload flag set. */
    suspend fun regenerateKeys() {
        // A cheap read outside the lock skips the common case. The flag is read again under
        // prekeyMutex because a concurrent run may have cleared it.
        val waitingOnReupload = AppSession.context
            ?.getSharedPreferences(PREFS_UPLOAD, Context.MODE_PRIVATE)
            ?.getBoolean(KEY_NEEDS_REUPLOAD, false) ?: false
        if (!waitingOnReupload) return
        val stillNeeded = prekeyMutex.withLock {
            val flag = AppSession.context
                ?.getSharedPreferences(PREFS_UPLOAD, Context.MODE_PRIVATE)
                ?.getBoolean(KEY_NEEDS_REUPLOAD, false) ?: false
            if (!flag) {
                Analytics.log(1, "OTPK_REGEN_DEDUPED", null, "flag already cleared by a concurrent replay")
            }
            flag
        }
        if (!stillNeeded) return
        // Called after the lock is released, because regenerateOneTimeKeys takes prekeyMutex
        // itself.
        regenerateOneTimeKeys()
    }

    /** Send the peer an encrypted resync control message. */
    suspend fun resyncSession(peerId: String) {
        val myId = ApiClient.getUserId()
        if (myId == null || myId.isBlank()) return
        try {
            // Encrypted through encrypt, so when no session exists one is first established from
            // the peer's pre-key bundle.
            val ciphertext = encrypt(peerId, PREFIX_RESYNC + myId)
            // The ID is derived from wall-clock milliseconds, so two resyncs in the same
            // millisecond get the same ID.
            val messageId = "resync_" + System.currentTimeMillis()
            ApiClient.sendRelayMessage(CallRecord(System.currentTimeMillis(), messageId, myId, peerId, "", ciphertext))
        } catch (e: Exception) {
            e.message
        }
    }

    /** Send the peer a plaintext session-reset control message. */
    suspend fun resetSession(peerId: String) {
        try {
            val myId = ApiClient.getUserId() ?: return
            val messageId = "session_reset_" + System.currentTimeMillis()
            // The reset goes out as plaintext, and on the receiving side decrypt returns it
            // unchanged because it matches prefixPattern.
            val payload = PREFIX_SESSION_RESET + myId
            ApiClient.sendRelayMessage(CallRecord(System.currentTimeMillis(), messageId, myId, peerId, "", payload))
            Analytics.log(2, "RESET_SENT", null, "peer=" + Analytics.redact(peerId))
        } catch (e: Exception) {
            e.message
        }
    }

    /** Upload the prekey bundle, waiting out each delay in [retryDelaysMs] between failed attempts. */
    private suspend fun uploadPreKeys(
        ik: ByteArray,
        spk: ByteArray,
        sid: Int,
        otpks: List<Pair<Int, ByteArray>>,
        sig: ByteArray
    ): Result<Unit> {
        var outcome: Result<Unit> = Result.failure(Exception("no attempt made"))
        // With three delays there are four attempts. Failures on attempts 1 to 3 wait 1 s, 2 s and
        // 4 s. A failure on attempt 4 is logged and its Result is returned.
        val attempts = retryDelaysMs.size + 1
        for (attempt in 1..attempts) {
            outcome = ApiClient.uploadPreKeyBundle(ik, spk, sid, otpks, sig)
            if (outcome.isSuccess) return outcome
            val message = outcome.exceptionOrNull()?.message
            if (attempt < attempts) {
                delay(retryDelaysMs[attempt - 1])
            } else {
                Log.e(TAG, "PREKEY_UPLOAD attempt $attempt/$attempts failed ($message) \u2014 exhausted retries")
            }
        }
        return outcome
    }

    /** If the transport reports a changed identity for the peer, pass it on. */
    private suspend fun handleIdentityChange(manager: LibsignalProtocolManager, peerId: String) {
        try {
            // Errors from the identity check are swallowed, so they never change the caller's
            // result.
            if (manager.hasIdentityChanged(peerId)) {
                com.welrotra.crypto.chat.SenderKeyRecovery.onPeerIdentityChanged(peerId)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /** 1:1 decrypt path; plaintext from a peer that has a session is rejected as a downgrade. */
    suspend fun decrypt(peerId: String, payload: String): String {
        if (SignalMessageEnvelope.isEncrypted(payload) || SignalMessageEnvelope.isLibsignal(payload)) {
            // The whole decrypt runs under the peer's lock, so it cannot interleave with an
            // encrypt for the same peer.
            return peerMutex(peerId).withLock {
                val libsignal = AppSession.libsignalManager
                when {
                    // Without a libsignal manager, the encrypted payload is returned as is.
                    libsignal == null -> payload
                    SignalMessageEnvelope.isLibsignal(payload) -> decryptLibsignal(libsignal, peerId, payload)
                    else -> ERROR_DECRYPTION_FAILED
                }
            }
        }
        // Control messages pass through before the downgrade check, so a reset or pre-key request
        // in plaintext is delivered even when a session exists.
        if (prefixPattern.containsMatchIn(payload)) {
            return payload
        }
        // hasSessionCheck also returns true when the lookup fails, so plaintext is rejected in
        // that case as well.
        if (hasSessionCheck(peerId)) {
            Analytics.log(
                3, "DEC_DOWNGRADE_REJECTED", null,
                "peer=" + Analytics.redact(peerId) + " pfx=" + payload.take(24)
            )
            scope.launch { resetSession(peerId) }
            return ERROR_DECRYPTION_FAILED
        }
        return payload
    }

    /** Decrypt via libsignal double-ratchet, handling every error path. */
    private suspend fun decryptLibsignal(manager: LibsignalProtocolManager, peerId: String, payload: String): String {
        // A payload whose envelope cannot be decoded is returned unchanged.
        val (type, ciphertext) = SignalMessageEnvelope.decodeLibsignal(payload) ?: return payload
        manager.ensureIdentity()
        val message = SignalMessage(type, ciphertext)

        val result = manager.decryptMessage(peerId, message)
        val error = result.exceptionOrNull()

        val text = if (error != null) {
            // A duplicate is checked first and causes no recovery. The caller receives
            // ERROR_DEDUPED instead of a failure placeholder.
            if (isDuplicate(error)) {
                Analytics.log(1, "DEC_DUPLICATE", null, "peer=" + Analytics.redact(peerId) + " type=" + type)
                ERROR_DEDUPED
            } else {
                val missingKey = isMissingPreKey(error)
                Analytics.log(
                    3, "DEC_FAILED", null,
                    "peer=" + Analytics.redact(peerId) + " type=" + type + " err=" + Analytics.describe(error) +
                        " missingPreKey=" + missingKey
                )
                error.message
                if (isMissingPreKey(error)) {
                    // Fresh pre-keys are published and the peer is told to rebuild its session on them.
                    scope.launch(block = SessionRepairCoroutine(peerId, manager))
                    ERROR_SESSION_FAILED
                } else {
                    val now = System.currentTimeMillis()
                    val last = lastRecoveryTimes[peerId] ?: 0L
                    // Example: failures at 0 s and 5 s run one recovery, while a failure at 9 s
                    // runs another. The window is measured from the last recovery that actually
                    // ran.
                    if (now - last <= RECOVERY_DEDUP_WINDOW_MS) {
                        Log.d(TAG, "Skipping duplicate recovery for $peerId (within dedup window)")
                    } else {
                        lastRecoveryTimes[peerId] = now
                        // On the true side of isStale, a pre-key request is sent in the
                        // background. On the other side, the peer is put into pendingRecovery
                        // before its session is deleted, so the next successful decrypt replays
                        // its outbox. Either way a reset is sent inline.
                        if (isStale(peerId)) {
                            scope.launch { requestPreKeys(peerId) }
                        } else {
                            pendingRecovery.add(peerId)
                            try {
                                manager.deleteSession(peerId)
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                        resetSession(peerId)
                    }
                    ERROR_DECRYPTION_FAILED
                }
            }
        } else {
            val bytes = result.getOrThrow()
            // Clearing the backoff makes the next deleteSessionBackoff start again at 3 s.
            backoffMs.remove(peerId)
            // Replay queued sends once a session deleted for recovery works again.
            if (!isStale(peerId) && pendingRecovery.remove(peerId)) {
                val hasPending = pendingSends[peerId]?.let { synchronized(it) { it.isNotEmpty() } } ?: false
                if (hasPending) {
                    flushPending(peerId, false)
                }
            }
            Analytics.log(1, "DEC_OK", null, "peer=" + Analytics.redact(peerId) + " type=" + type + " len=" + bytes.size)
            // Bytes are decoded as UTF-8. An empty result is the handshake case that
            // isHandshakePlaintext reports.
            bytes.decodeToString()
        }
        // Runs after success and failure alike, while the caller still holds the peer lock.
        handleIdentityChange(manager, peerId)
        return text
    }

    /** Detect duplicate-ciphertext errors nested in the cause chain. */
    private fun isDuplicate(e: Throwable): Boolean {
        // Same six-level cause walk as isMissingPreKey, matching only the class-name suffix.
        var cur: Throwable? = e
        for (i in 0 until 6) {
            val t = cur ?: break
            if (t::class.java.name.endsWith("DuplicateMessageException")) return true
            cur = t.cause
        }
        return false
    }

    /** Central 1:1 encrypt entry point. */
    suspend fun encrypt(peerId: String, text: String): String {
        // Without a manager this throws instead of sending plaintext.
        val manager = AppSession.libsignalManager
            ?: throw E2EException("libsignal not initialized", null)
        return encryptLibsignal(manager, peerId, text)
    }

    /** Encrypt via libsignal, establishing a session on demand. */
    private suspend fun encryptLibsignal(manager: LibsignalProtocolManager, peerId: String, text: String): String {
        manager.ensureIdentity()
        val hasSession = manager.hasSession(peerId)
        Analytics.log(
            1, "ENC_START", null,
            "peer=" + Analytics.redact(peerId) + " hasSession=" + hasSession + " len=" + text.length
        )
        if (!hasSession) {
            // Returns null on success and the failure otherwise. The failure is wrapped in
            // E2EException, so callers see a single exception type.
            val sessionError = establishSession(manager, peerId)
            if (sessionError != null) {
                Analytics.log(
                    3, "ENC_ESTABLISH_FAILED", null,
                    "peer=" + Analytics.redact(peerId) + " cause=" + Analytics.describe(sessionError)
                )
                throw E2EException("Could not establish encrypted session with recipient", sessionError)
            }
            Analytics.log(1, "ENC_ESTABLISH_OK", null, "peer=" + Analytics.redact(peerId))
            handleIdentityChange(manager, peerId)
        }

        val outcome = manager.encryptMessage(peerId, text.toByteArray(Charsets.UTF_8))
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Analytics.log(3, "ENC_FAILED", null, "peer=" + Analytics.redact(peerId) + " err=" + Analytics.describe(error))
            throw E2EException("Message encryption failed", error)
        }
        val encrypted: SignalMessage = outcome.getOrThrow()

        // A successful encrypt clears these per-peer timestamps.
        mismatchTimes.remove(peerId)
        resetTimes.remove(peerId)
        Analytics.log(
            1, "ENC_OK", null,
            "peer=" + Analytics.redact(peerId) + " type=" + encrypted.type + " ctLen=" + encrypted.ciphertext.size
        )

        // Produces the envelope that decrypt recognises through SignalMessageEnvelope.isLibsignal.
        return SignalMessageEnvelope.encodeLibsignal(encrypted.type, encrypted.ciphertext)
    }

    /** Fetch the peer's published pre-key bundle and run X3DH session setup locally; returns the failure, if any. */
    private suspend fun establishSession(manager: LibsignalProtocolManager, peerId: String): Throwable? {
        try {
            var fetched: Result<PreKeyBundleResponse>? = null
            var attempt = 1
            // Up to three fetches, each bounded by 15 s, with waits of 1 s and 2 s between them.
            // The worst case is 15+1+15+2+15 = 48 s. An unavailable bundle stops the loop at once.
            while (attempt <= MAX_BUNDLE_FETCH_ATTEMPTS) {
                var outcome: Result<PreKeyBundleResponse>? =
                    withTimeoutOrNull(BUNDLE_FETCH_TIMEOUT_MS) { ApiClient.fetchPreKeyBundle(peerId) }
                if (outcome == null) {
                    outcome = Result.failure(KeyServiceTimeoutException("Key service timed out"))
                    Analytics.log(
                        3, "ENC_BUNDLE_FETCH_TIMEOUT", null,
                        "peer=" + Analytics.redact(peerId) + " timeoutMs=$BUNDLE_FETCH_TIMEOUT_MS attempt=" + attempt
                    )
                }
                fetched = outcome
                // A missing bundle will not appear on retry.
                if (outcome.isSuccess || outcome.exceptionOrNull() is PreKeyBundleUnavailableException) {
                    break
                }
                if (attempt < MAX_BUNDLE_FETCH_ATTEMPTS) {
                    delay(attempt * 1000L)
                }
                attempt++
            }

            // fetched is null only if the loop did not run, which cannot happen while
            // MAX_BUNDLE_FETCH_ATTEMPTS is at least 1.
            val response = fetched ?: Result.failure(Exception("Pre-key bundle fetch failed"))
            if (response.isFailure) {
                val cause = response.exceptionOrNull()
                Analytics.log(
                    3, "ENC_BUNDLE_FETCH_FAILED", null,
                    "peer=" + Analytics.redact(peerId) + " err=" + Analytics.describe(cause)
                )
                cause?.message
                // When the peer has no bundle, the peer is asked to publish pre-keys. That request
                // is rate-limited by requestPreKeys.
                if (cause is PreKeyBundleUnavailableException) {
                    requestPreKeys(peerId)
                }
                return cause ?: Exception("Pre-key bundle fetch failed")
            }

            val body = response.getOrNull() ?: return Exception("Pre-key bundle response was empty")
            val bundle: PreKeyBundle = body.toPreKeyBundle()
            // The bundle is handed to the manager for local session setup. Its failure, or a
            // generic exception, is returned to encryptLibsignal.
            val result = manager.initializeSession(peerId, bundle)
            if (result.isSuccess) {
                return null
            }
            Analytics.log(3, "ENC_SESSION_INIT_FAILED", null, "peer=" + Analytics.redact(peerId))
            return result.exceptionOrNull() ?: Exception("Session init rejected the bundle")
        } catch (e: Exception) {
            // Every exception is returned rather than thrown, so encryptLibsignal decides how to
            // surface it.
            e.message
            return e
        }
    }

    const val BUNDLE_FETCH_TIMEOUT_MS = 15_000L
    private const val MAX_BUNDLE_FETCH_ATTEMPTS = 3

    /** One-shot republish cooldown timestamp. */
    private val lastRepublishAt = AtomicLong(0)
    private const val REPUBLISH_COOLDOWN_MS = 30_000L

    /** Regenerate local one-time prekeys and upload, at most once per cooldown. */
    suspend fun republishPreKeys(requestedBy: String) {
        // elapsedRealtime counts from boot and is not affected by wall-clock changes, so the 30 s
        // cooldown cannot be skipped by changing the clock.
        val nowMs = SystemClock.elapsedRealtime()
        val last = lastRepublishAt.get()
        if (last != 0L && nowMs - last < REPUBLISH_COOLDOWN_MS) {
            Analytics.log(1, "PREKEY_REPUBLISH_DEDUPED", null, "from=" + Analytics.redact(requestedBy))
            return
        }
        // Of concurrent callers that read the same last value, only one wins the compareAndSet;
        // the rest return without republishing.
        if (!lastRepublishAt.compareAndSet(last, nowMs)) {
            return
        }
        Analytics.log(2, "PREKEY_REPUBLISH_START", null, "requestedBy=" + Analytics.redact(requestedBy))
        try {
            regenerateOneTimeKeys()
            // A failed generation or upload leaves the re-upload flag set for the next retry.
            if (AppSession.context?.getSharedPreferences(PREFS_UPLOAD, Context.MODE_PRIVATE)?.getBoolean(KEY_NEEDS_REUPLOAD, false) == true) error("prekey upload failed")
            Analytics.log(1, "PREKEY_REPUBLISH_DONE", null, "requestedBy=" + Analytics.redact(requestedBy))
        } catch (e: Exception) {
            Analytics.log(3, "PREKEY_REPUBLISH_FAILED", null, "err=" + Analytics.describe(e))
        }
    }

    /** Peers whose session was deleted and whose queued sends wait for the next successful decrypt. */
    private val pendingRecovery: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Delete an existing session at most once per debounce window; when [isStale] holds, replay queued sends too. */
    suspend fun requestDeleteSession(peerId: String) {
        // Without an existing session there is nothing to delete. Note that a failed lookup counts
        // as existing.
        if (!hasSessionCheck(peerId)) {
            return
        }
        val now = System.currentTimeMillis()
        val last = deleteSessionTimes[peerId] ?: 0L
        if (now - last < DELETE_DEBOUNCE_MS) {
            return
        }
        deleteSessionTimes[peerId] = now

        // On the false side of isStale, the session is deleted and the outbox waits in
        // pendingRecovery for the peer's next message. On the true side, flushPending with force
        // sends a resync on a freshly built session and resends the outbox at once.
        if (!isStale(peerId)) {
            pendingRecovery.add(peerId)
            peerMutex(peerId).withLock {
                try {
                    AppSession.libsignalManager?.deleteSession(peerId)
                } catch (e: Exception) {
                    Log.w(TAG, "Responder: failed to delete session for $peerId: ${e.message}")
                }
            }
            return
        }
        peerMutex(peerId).withLock {
            try {
                AppSession.libsignalManager?.deleteSession(peerId)
            } catch (e: Exception) {
                e.message
            }
            flushPending(peerId, true)
        }
    }

    /** Whether a session with the peer exists; a failed lookup counts as existing. */
    suspend fun hasSessionCheck(peerId: String): Boolean {
        return try {
            AppSession.libsignalManager?.hasSession(peerId) == true
        } catch (e: Exception) {
            e.message
            true
        }
    }

    /** Delete a session with 1:1 exponential backoff, then replay queued sends. */
    suspend fun deleteSessionBackoff(peerId: String) {
        val now = System.currentTimeMillis()
        val last = deleteSessionTimes[peerId] ?: 0L
        // The backoff doubles on every call, even one that returns early. Example: the first call
        // reads 3 s, stores 6 s and waits 3 s. The second waits 6 s and stores 12 s. The third
        // reads 12 s, stores 24 s and waits 6 s, capped by DELETE_DEBOUNCE_MS. The stored value
        // then caps at 30 s.
        val backoff = backoffMs[peerId] ?: INITIAL_BACKOFF_MS
        backoffMs[peerId] = if (backoff * 2 > MAX_BACKOFF_MS) MAX_BACKOFF_MS else backoff * 2
        // The first call for a peer always passes, because an absent time counts as 0.
        if (now - last < (if (backoff <= DELETE_DEBOUNCE_MS) backoff else DELETE_DEBOUNCE_MS)) {
            return
        }
        deleteSessionTimes[peerId] = now
        peerMutex(peerId).withLock {
            try {
                AppSession.libsignalManager?.deleteSession(peerId)
            } catch (e: Exception) {
                e.message
            }
            flushPending(peerId, true)
        }
    }

    /** Generate fresh registration keys with 100 one-time prekeys and upload them. */
    suspend fun regenerateOneTimeKeys() {
        // Generation and upload run under prekeyMutex, so two regenerations never overlap.
        prekeyMutex.withLock {
            val manager = AppSession.libsignalManager ?: return
            try {
                // Pre-key IDs run from baseKeyId+1 to baseKeyId+100.
                val baseKeyId = Random.nextInt(1, 1073741823)
                val preKeyIds = (1..100).map { it + baseKeyId }
                val keys = manager.generateRegistrationKeys(baseKeyId, preKeyIds)
                val result = uploadPreKeys(
                    keys.identityKey,
                    keys.signedPreKeyPublic,
                    keys.signedPreKeyId,
                    keys.oneTimePreKeys,
                    keys.signedPreKeySignature
                )
                if (result.isSuccess) {
                    // The flag is cleared on success and set on any failed upload or exception,
                    // and regenerateKeys and republishPreKeys rely on it.
                    setPrekeyNeedsReupload(false)
                    Analytics.log(
                        1, "OTPK_REGEN_OK", null,
                        "count=" + keys.oneTimePreKeys.size + " spkId=" + keys.signedPreKeyId
                    )
                    keys.oneTimePreKeys.size
                } else {
                    setPrekeyNeedsReupload(true)
                    result.exceptionOrNull()?.message
                }
            } catch (e: Exception) {
                setPrekeyNeedsReupload(true)
                e.message
            }
        }
    }

    /** Ask a peer to publish fresh pre-keys, at most once per cooldown. */
    suspend fun requestPreKeys(peerId: String) {
        val nowMs = SystemClock.elapsedRealtime()
        val last = prekeyRequestTimes[peerId]
        // The cooldown is 30 s per peer. The time is stored before the user-ID check, so a call
        // with no user ID still starts the cooldown.
        if (last != null && nowMs - last < REPUBLISH_COOLDOWN_MS) {
            Analytics.log(1, "PREKEY_REQ_DEDUPED", null, "peer=" + Analytics.redact(peerId))
            return
        }
        prekeyRequestTimes[peerId] = nowMs
        val myId = ApiClient.getUserId()
        if (myId == null || myId.isBlank()) return
        try {
            // The ID is derived from elapsedRealtime, while the record's timestamp uses wall-clock
            // time.
            val messageId = "prekeyreq_$nowMs"
            val reqText = PREFIX_PREKEY_REQ + myId
            ApiClient.sendRelayMessage(CallRecord(System.currentTimeMillis(), messageId, myId, peerId, "", reqText))
            Analytics.log(1, "PREKEY_REQ_SENT", null, "peer=" + Analytics.redact(peerId))
        } catch (e: Exception) {
            Analytics.log(2, "PREKEY_REQ_SEND_FAILED", null, "peer=" + Analytics.redact(peerId) + " err=" + Analytics.describe(e))
        }
    }

    /** Encrypt a 1:1 message while holding the peer's lock; group messages are rejected. */
    suspend fun processMessageInternal(peerId: String, text: String, isGroup: Boolean): String {
        if (isGroup) {
            throw E2EException("Group messages must go through GroupChatViewModel fan-out", null)
        }
        // Holding the peer's lock keeps this encrypt from interleaving with decrypt or session
        // deletion for the same peer.
        return peerMutex(peerId).withLock {
            encrypt(peerId, text)
        }
    }
}
