package app.core

import android.util.Base64
import livekit.org.webrtc.FrameCryptorKeyProvider

/**
 * The group call's end-to-end key provider: holds the shared frame key by index in the WebRTC
 * frame cryptor key provider.
 */
class KeyProvider(
    val ratchetSalt: String,
    val uncryptedMagicBytes: String,
    val ratchetWindowSize: Int,
    val failureTolerance: Int,
) {
    val rtcKeyProvider: FrameCryptorKeyProvider = FrameCryptorKeyProvider()

    /** Sets the shared key (base64) at [keyIndex]. */
    fun setSharedKey2(keyIndex: Int, key: String): Boolean =
        rtcKeyProvider.setSharedKey(keyIndex, Base64.decode(key, Base64.NO_WRAP))
}
