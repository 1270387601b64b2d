package app.core

import android.util.Base64
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.Socket

/**
 * One device-transfer connection to the sending device at [ip]:[port]; [key] is the Base64 AES key
 * the backup is encrypted with.
 */
class TransferSession(val ip: String, val port: Int, val key: String) {
    /**
     * Handshake: send READY, expect a numeric line, then read one Base64 payload line and ACK it.
     * Returns the payload bytes, or null when the exchange fails.
     */
    fun download(): ByteArray? {
        try {
            Socket(ip, port).use { socket ->
                socket.soTimeout = 120000
                val reader = BufferedReader(InputStreamReader(socket.getInputStream()))
                val writer = PrintWriter(socket.getOutputStream(), true)
                writer.println("READY")
                writer.flush()
                val length = reader.readLine()
                if (length == null || length.toIntOrNull() == null) return null
                val payload = reader.readLine() ?: return null
                val bytes = Base64.decode(payload, Base64.NO_WRAP)
                writer.println("ACK")
                writer.flush()
                return bytes
            }
        } catch (e: Exception) {
            e.message
            return null
        }
    }
}

/** The sending side of a device transfer: opens the session a receiving device connects to. */
interface TransferSource {
    fun openSession(): TransferSession
}
