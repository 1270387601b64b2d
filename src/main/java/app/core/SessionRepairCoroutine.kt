package app.core

import android.util.Log
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Handles a missing-prekey report from a peer: under the peer's lock, deletes the local session entry
 *  when none is recorded, keeps an existing record, and then nudges the peer to rebuild. */
class SessionRepairCoroutine(
    private val peerDeviceId: String,
    private val address: LibsignalProtocolManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A readiness failure is not fatal: the flag is set and the repair still runs.
            E2EHelper.regenerateOneTimeKeys()
        } catch (t: Exception) {
            // Not ready: set the flag and continue with the repair anyway
            E2EHelper.setPrekeyNeedsReupload(true)
            t.message
        }
        // The per-peer lock serializes repairs for the same device.
        val lock = E2EHelper.peerMutex(peerDeviceId)
        lock.withLock {
            val deviceId = peerDeviceId
            if (!address.hasSession(deviceId)) {
                try {
                    // Deletion only runs when no session is recorded; failures are logged, not
                    // rethrown.
                    address.deleteSession(deviceId)
                } catch (t: Exception) {
                    Log.w(
                        "E2EHelper",
                        "Missing-prekey: failed to clear session for $deviceId: ${t.message}"
                    )
                }
            } else {
                Log.i(
                    "E2EHelper",
                    "Missing-prekey from $deviceId but a session record exists \u2014 not deleting (may be healthy); nudging peer to rebuild in case it is stale"
                )
            }
            // Runs in both branches, still under the lock.
            E2EHelper.resetSession(deviceId)
        }
    }
}
