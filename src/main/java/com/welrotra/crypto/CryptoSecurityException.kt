package com.welrotra.crypto

/** A failed integrity or policy check in the crypto code. */
class CryptoSecurityException(message: String) : SecurityException(message)
