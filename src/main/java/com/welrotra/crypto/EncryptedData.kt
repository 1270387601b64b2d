package com.welrotra.crypto

/** AES-GCM output: ciphertext without its tag, the 12-byte IV and the 16-byte tag. */
class EncryptedData(val ciphertext: ByteArray, val iv: ByteArray, val tag: ByteArray)
