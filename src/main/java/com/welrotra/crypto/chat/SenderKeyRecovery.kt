package com.welrotra.crypto.chat

import app.core.ApiClient
import app.core.AppSession
import app.core.ServiceLocator
import kotlin.time.Clock
import kotlinx.coroutines.launch

/**
 * Sender-key recovery + re-distribution behaviours for group E2E.
 *
 *  1. **Missing key → request.** [requestKey] sends a `__SENDER_KEY__:REQ:`
 *     control frame to a member so it re-distributes its sender key.
 *     Re-request is rate-limited per (groupId, memberId) pair with
 *     20 s → 90 s → 5 m backoff.
 *
 *  2. **Identity change → re-distribute my sender key.** [onPeerIdentityChanged]
 *     re-sends my sender key to the peer for every group it is a member of.
 *
 *  3. **Receiving `__SENDER_KEY__:REQ:` → re-send my sender key.** Rate-limited
 *     per (groupId, requester) at 60 s.
 *
 *  4. **Sweep for missing keys.** [requestMissingKeys] requests keys for every
 *     group in which no other member's sender key is stored.
 */
object SenderKeyRecovery {

    /** 60 seconds. */
    const val RESEND_WINDOW_MS: Long = 60_000L

    /** 10 minutes full window for request backoff. */
    const val REQUEST_WINDOW_MS: Long = 10 * 60_000L

    /** Backoff schedule between successive sender-key requests. */
    val REQUEST_BACKOFF_MS: LongArray =
        longArrayOf(20_000L, 90_000L, 5L * 60_000L)

    /** Magic prefix for the missing-key request frame. */
    const val REQUEST_PREFIX: String = "__SENDER_KEY__:REQ:"

    /** Wall-clock source in milliseconds; tests may replace it. */
    internal var clock: () -> Long = { Clock.System.now().toEpochMilliseconds() }

    /** The default clock's reading, and the readings the request and resend limiters take of [clock]. */
    @JvmStatic fun clockMillis(): Long = Clock.System.now().toEpochMilliseconds()
    @JvmStatic fun requestClockMillis(): Long = clock()
    @JvmStatic fun resendClockMillis(): Long = clock()

    /**
     * The lambda reads `clock` on every call rather than capturing its current value, so a clock
     * swapped in by a test also drives both limiters.
     */
    private val resendLimiter =
        RateLimiter(windowMs = RESEND_WINDOW_MS, now = { clock() })
    private val requestLimiter =
        BackoffLimiter(
            steps = REQUEST_BACKOFF_MS,
            maxMs = REQUEST_WINDOW_MS,
            now = { clock() }
        )

    // === Wake hooks (call sites pick the one that fits) ===

    /**
     * For every group [peerId] is a member of, re-send my own sender key to
     * that peer. Rate-limited per (groupId | peerId); failures are ignored.
     */
    suspend fun onPeerIdentityChanged(peerId: String) {
        if (isSelf(peerId)) return
        // Nothing is re-sent while this cache is unset.
        ServiceLocator.cryptoProviderCache ?: return

        AppSession.groupCache.toMap().forEach { (groupId, info) ->
            if (peerId !in info.memberIds) return@forEach
            val key = "$groupId|$peerId"
            if (!resendLimiter.tryAcquire(key)) return@forEach
            try {
                SenderKeyManager.resendMySenderKey(groupId, peerId)
            } catch (e: Exception) {
                // Best effort: move on to the next group.
            }
        }
    }

    /**
     * Inspect an inbound message; if it is a `__SENDER_KEY__:REQ:` frame from a
     * group member, parse the groupId and re-send my own sender key to
     * [fromUserId]. Rate-limited per (groupId | requester).
     *
     * Returns the result of the re-send, or false if the frame was not a
     * valid request, came from myself or a non-member, or was rate-limited.
     */
    suspend fun handleKeyRequest(fromUserId: String, payload: String): Boolean {
        val groupId = parseRequest(payload) ?: return false
        if (isSelf(fromUserId)) return false
        if (!isGroupMember(groupId, fromUserId)) return false
        val key = "$groupId|$fromUserId"
        // The limiter is only consulted after the self and membership checks, so rejected frames
        // never use up a pair's resend window.
        if (!resendLimiter.tryAcquire(key)) return false
        return SenderKeyManager.resendMySenderKey(groupId, fromUserId)
    }

    /**
     * Returns true if the decrypted plaintext is a sender-key request frame.
     */
    fun isKeyRequest(payload: String): Boolean = payload.startsWith(REQUEST_PREFIX)

    /**
     * Build the wire frame body for requesting a missing sender key for
     * [groupId].
     */
    fun requestPayload(groupId: String): String = "$REQUEST_PREFIX$groupId"

    /**
     * Send a sender-key request for [groupId] directly to [memberId] as an
     * `skreq` control message.
     *
     * Rate-limited per (groupId | memberId) at the REQUEST backoff schedule.
     * Returns true if a request was actually sent.
     */
    suspend fun requestKey(groupId: String, memberId: String): Boolean {
        if (!groupId.startsWith("grp~")) return false
        if (isSelf(memberId)) return false

        val key = "$groupId|$memberId"
        // The slot is taken before sending, so a send that throws still counts against the backoff
        // and is not retried here.
        if (!requestLimiter.tryAcquire(key)) return false

        return try {
            val payload = requestPayload(groupId)
            SenderKeyManager.sendControl(groupId, memberId, "skreq", payload)
            true
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * Launches [requestKey] from any synchronous caller on
     * [ServiceLocator.appScope]. Exceptions are swallowed.
     */
    fun requestKeyAsync(groupId: String, memberId: String) {
        // These repeat requestKey's cheap checks so that a rejected call never launches a
        // coroutine.
        if (!groupId.startsWith("grp~") || isSelf(memberId)) return
        ServiceLocator.appScope().launch {
            try {
                requestKey(groupId, memberId)
            } catch (e: Exception) {
                // Fire-and-forget: failures are ignored.
            }
        }
    }

    /**
     * Sweep all known groups and request sender keys from every other member
     * of a group for which no member's sender key is stored. Rate limiter
     * enforced per (groupId, memberId) so repeated calls are safe.
     */
    suspend fun requestMissingKeys() {
        ServiceLocator.cryptoProviderCache ?: return
        val store = AppSession.senderKeyStore ?: return
        AppSession.groupCache.toMap().forEach { (groupId, info) ->
            val members = info.memberIds.filterNot { isSelf(it) }
            if (members.isEmpty()) return@forEach
            // A stored key from any single member skips the whole group, so members whose keys are
            // missing are not requested in that case.
            val haveKey = members.any { store.getKey(groupId, it) != null }
            if (haveKey) return@forEach
            // We have no key for any member of this group — request from each.
            members.forEach { requestKey(groupId, it) }
        }
    }

    /**
     * Parse a `__SENDER_KEY__:REQ:` frame; returns the groupId or null if not
     * a valid request frame.
     */
    fun parseRequest(payload: String): String? {
        if (!isKeyRequest(payload)) return null
        // Surrounding whitespace is dropped, so "__SENDER_KEY__:REQ: grp~x " yields "grp~x".
        val groupId = payload.substringAfter(REQUEST_PREFIX).trim()
        if (!groupId.startsWith("grp~")) return null
        // "grp~" is four characters, so this rejects a frame carrying the bare prefix with no id
        // after it. For example, "grp~" is rejected and "grp~a" is accepted.
        if (groupId.length <= 4) return null
        return groupId
    }

    /**
     * Notify the recovery layer that a fresh sender key arrived for [groupId].
     * Clears the request backoff state for each of [memberIds].
     */
    fun onKeyReceived(groupId: String, memberIds: Collection<String>) {
        for (memberId in memberIds) {
            // After a reset, a later request for this pair is not held back by earlier attempts.
            requestLimiter.reset("$groupId|$memberId")
        }
    }

    // === Internal helpers ===

    private fun isSelf(userId: String): Boolean =
        userId.isBlank() || userId == "self" || userId == ApiClient.userId || userId == ApiClient.deviceId

    private suspend fun isGroupMember(groupId: String, userId: String): Boolean {
        val cache = ServiceLocator.cryptoProviderCache ?: return false
        val info = cache.get(groupId)
        if (info?.memberIds?.contains(userId) == true) return true
        // On a cache miss, the group is loaded and membership is checked again. A failed load
        // counts as not a member.
        if (!app.core.GroupSync.refreshGroup(groupId)) return false
        return cache.get(groupId)?.memberIds?.contains(userId) == true
    }

    // === Test hooks ===

    /** Clear all rate-limit state. Tests only. */
    internal fun resetForTest() {
        // Called with no key, each limiter drops its state for every pair.
        requestLimiter.reset()
        resendLimiter.reset()
    }
}
