package app.core

import android.util.Base64

/** Base64 of key material as it travels in relay payloads: standard alphabet, no line breaks. */
object Base64Util {
    @JvmStatic
    fun encodeToBase64String(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
