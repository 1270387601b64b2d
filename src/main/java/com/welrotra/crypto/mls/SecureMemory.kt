package com.welrotra.crypto.mls

/** Overwrites key material that is no longer needed. */
object SecureMemory {
    fun zeroize(bytes: ByteArray) {
        bytes.fill(0)
    }
}
