package app.core

import android.util.Base64
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.security.SecureRandom
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

/** The connection details a receiving device reads from the sender's QR code or copied text. */
typealias RelayRequest = DeviceTransferInfo

/** The JSON the transfer screens put the connection details in. */
object JsonHolder {
    val codec: Json = Json { ignoreUnknownKeys = true }
}

/**
 * The sending side over the local network: a one-shot socket server that hands this device's
 * encrypted snapshot to the first receiver that connects, in the exchange TransferSession.download
 * expects (READY, a length line, one Base64 payload line, ACK). [onFinished] is told whether the
 * receiver acknowledged it.
 */
class LocalTransferSource(private val onFinished: (Boolean) -> Unit) : TransferSource {
    override fun openSession(): TransferSession {
        val keyBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val server = ServerSocket(0)
        val session = TransferSession(localAddress(), server.localPort, Base64.encodeToString(keyBytes, Base64.NO_WRAP))
        thread(isDaemon = true) {
            val sent = try {
                server.use { serve(it, session) }
            } catch (e: Exception) {
                false
            }
            onFinished(sent)
        }
        return session
    }

    private fun serve(server: ServerSocket, session: TransferSession): Boolean {
        server.accept().use { socket ->
            socket.soTimeout = 120000
            val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            val writer = PrintWriter(socket.getOutputStream(), true)
            if (reader.readLine() != "READY") return false
            // The snapshot sealed with the session key (CryptoCoroutine variant 0): 4-byte IV
            // length, the IV, then the AES-GCM ciphertext, which restoreBackup reads.
            val sealed = runBlocking { (CryptoCoroutine(2, null, 0) as suspend (TransferSession) -> ByteArray)(session) }
            val payload = Base64.encodeToString(sealed, Base64.NO_WRAP)
            writer.println(payload.length.toString())
            writer.println(payload)
            writer.flush()
            return reader.readLine() == "ACK"
        }
    }

    // The first IPv4 address of an interface that is up and not loopback; the receiver dials it.
    private fun localAddress(): String =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress
            ?: "127.0.0.1"
}

/**
 * Opens the sending side and publishes its connection details through [setInfo]; [setDone] turns
 * on once the receiver has acknowledged the snapshot.
 */
fun startTransfer(
    scope: CoroutineScope,
    setStarted: (Boolean) -> Unit,
    setError: (String?) -> Unit,
    relay: ChatCryptoProvider,
    startFailedText: String,
    sendFailedText: String,
    setDone: (Boolean) -> Unit,
    setInfo: (DeviceTransferInfo?) -> Unit,
) {
    setError(null)
    setDone(false)
    scope.launch {
        try {
            val source = LocalTransferSource { sent ->
                scope.launch { if (sent) setDone(true) else setError(sendFailedText) }
            }
            setInfo(relay.createTransferInfo(source))
            setStarted(true)
        } catch (e: Exception) {
            setError(startFailedText)
        }
    }
}

/**
 * Reads the sender's connection details from [code] and restores its snapshot; the counts go to
 * [setStats]. A code that does not parse is reported at once, without connecting.
 */
fun receiveTransfer(
    relay: ChatCryptoProvider,
    invalidCodeText: String,
    scope: CoroutineScope,
    code: String,
    setError: (String?) -> Unit,
    setBusy: (Boolean) -> Unit,
    receiveFailedText: String,
    connectionFailedText: String,
    setStats: (RestoreResult?) -> Unit,
    setConnected: (Boolean) -> Unit,
) {
    val info = try {
        JsonHolder.codec.decodeFromString(DeviceTransferInfo.Companion.serializer() as kotlinx.serialization.KSerializer<DeviceTransferInfo>, code.trim())
    } catch (e: Exception) {
        null
    }
    if (info == null) {
        setError(invalidCodeText)
        return
    }
    setError(null)
    setBusy(true)
    scope.launch {
        try {
            val result = relay.restoreBackup(info)
            if (result == null) {
                setError(connectionFailedText)
            } else {
                setStats(result)
                setConnected(true)
            }
        } catch (e: Exception) {
            setError(receiveFailedText)
        }
        setBusy(false)
    }
}

/** Puts [value] on the clipboard as sensitive; the copied flag turns back off after two seconds. */
fun copySensitive(clip: ClipboardHandle, value: String, scope: CoroutineScope, setCopied: (Boolean) -> Unit) {
    val copied = clip.copySensitive(value)
    setCopied(copied)
    if (copied) {
        scope.launch {
            delay(2000)
            setCopied(false)
        }
    }
}
