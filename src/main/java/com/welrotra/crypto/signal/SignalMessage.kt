/*
 * Holds one encrypted message with its type, ciphertext and ratchet counters; equality compares
 * content, not array identity.
 */
package com.welrotra.crypto.signal

data class SignalMessage(
    val type: SignalMessageType,
    val ciphertext: ByteArray,
    val senderRatchetKey: ByteArray? = null,
    val counter: Int = 0,
    val previousCounter: Int = 0,
) {
    /**
     * Equality checks type, ciphertext bytes and counter, ignoring senderRatchetKey and
     * previousCounter; hashCode uses only type and ciphertext, so equal messages still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SignalMessage) {
            return false
        }
        return type == other.type && ciphertext.contentEquals(other.ciphertext) && counter == other.counter
    }

    override fun hashCode(): Int = 31 * type.hashCode() + ciphertext.contentHashCode()
}
