package app.core

import javax.crypto.SecretKey

/**
 * Key material for relay request encryption. EmergencyWipe zeroes and clears it.
 */
object CryptoHelper {
    @JvmField
    @Volatile
    var keyBytes: ByteArray? = null

    @JvmField
    @Volatile
    var secretKey: SecretKey? = null

    @JvmField
    @Volatile
    var isInitialized: Boolean = false

    fun isEnabled(): Boolean = isInitialized
}
