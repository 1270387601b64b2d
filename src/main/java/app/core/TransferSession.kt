package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One device-transfer connection to the sending device at [ip]:[port]; [key] is the Base64 AES key
 * the backup is encrypted with.
 */
class TransferSession(val ip: String, val port: Int, val key: String) {
    /**
     * The receiving side's handshake (TaskCoroutine kind 9): send READY, expect a numeric line, then
     * read one Base64 payload line and ACK it. Returns the payload bytes, or null when the exchange
     * fails.
     */
    suspend fun download(): ByteArray? =
        withContext(Dispatchers.IO, TaskCoroutine(DeviceTransferInfo(ip, port, key), null, 9) as suspend CoroutineScope.() -> ByteArray?)
}

/** The sending side of a device transfer: opens the session a receiving device connects to. */
interface TransferSource {
    fun openSession(): TransferSession
}
